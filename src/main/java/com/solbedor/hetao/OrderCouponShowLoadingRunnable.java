/*
 * Shows the coupon screen's loading view only if CouponListLoadCallback2 has not yet set
 * delayDone, that is, before any reply has arrived.
 */
package com.solbedor.hetao;

import android.view.View;

class OrderCouponShowLoadingRunnable implements Runnable {

	final OrderCouponActivity activity;

	OrderCouponShowLoadingRunnable(OrderCouponActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (!activity.delayDone) {
			activity.loadingLL.setVisibility(View.VISIBLE);
		}
	}
}
