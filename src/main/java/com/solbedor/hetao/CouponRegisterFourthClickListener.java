/*
 * Passes each click it receives to CouponRegisterActivity.onClick; ButterKnife's
 * DebouncingOnClickListener base drops further clicks until the re-enable step it posts to the
 * view has run, keeping taps apart.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponRegisterFourthClickListener extends DebouncingOnClickListener {
	final CouponRegisterActivity$$ViewBinder binder;
	final CouponRegisterActivity activity;

	CouponRegisterFourthClickListener(CouponRegisterActivity$$ViewBinder binder, CouponRegisterActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
