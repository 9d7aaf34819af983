package com.solbedor.hetao;

import android.view.View;

/**
 * This depends on the load callback setting delayDone first, so a late run keeps loadingLL hidden.
 */
class CouponListLoadingRunnable implements Runnable {
	final CouponListActivity activity;

	CouponListLoadingRunnable(CouponListActivity activity) {
		this.activity = activity;
	}

	// Shows the loading view only if the load has not finished yet.
	@Override
	public void run() {
		if (!activity.delayDone) {
			activity.loadingLL.setVisibility(View.VISIBLE);
		}
	}
}
