/*
 * Passes clicks on views set up by the OrderCouponActivity view binder to the activity's onClick,
 * after the debouncing base class has filtered rapid repeat clicks.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderCouponActionClickListener extends DebouncingOnClickListener {

	final OrderCouponActivity$$ViewBinder binder;

	final OrderCouponActivity activity;

	OrderCouponActionClickListener(OrderCouponActivity$$ViewBinder binder, OrderCouponActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View v) {
		activity.onClick(v);
	}
}
