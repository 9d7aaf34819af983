/*
 * Passes clicks on views set up by the OverdueCouponActivity view binder to the activity's
 * onClick, after the debouncing base class has filtered rapid repeat clicks.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OverdueCouponClickListener extends DebouncingOnClickListener {

	final OverdueCouponActivity$$ViewBinder binder;

	final OverdueCouponActivity activity;

	OverdueCouponClickListener(OverdueCouponActivity$$ViewBinder binder, OverdueCouponActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View v) {
		activity.onClick(v);
	}
}
