/*
 * Passes each click it receives to CouponListActivity.onClick; ButterKnife's
 * DebouncingOnClickListener base drops further clicks until the re-enable step it posts to the
 * view has run.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponListSecondClickListener extends DebouncingOnClickListener {
	final CouponListActivity$$ViewBinder binder;
	final CouponListActivity activity;

	CouponListSecondClickListener(CouponListActivity$$ViewBinder binder, CouponListActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
