/*
 * Shows MyPublishOrdersActivity's loading view only until ReviewsLoadCallback has set delayPending
 * on a reply.
 */
package com.solbedor.hetao;

import android.view.View;

class ShowLoadingRunnable implements Runnable {

	final MyPublishOrdersActivity activity;

	ShowLoadingRunnable(MyPublishOrdersActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (!activity.delayPending) {
			activity.loadingLL.setVisibility(View.VISIBLE);
		}
	}
}
