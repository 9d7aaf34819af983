/*
 * Shows NewestPublishOrdersActivity's loading view only while no list reply has arrived, because
 * NewestOrdersLoadCallback sets delayPending on every reply.
 */
package com.solbedor.hetao;

import android.view.View;

class NewestOrdersShowLoadingRunnable implements Runnable {

	final NewestPublishOrdersActivity activity;

	NewestOrdersShowLoadingRunnable(NewestPublishOrdersActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (!activity.delayPending) {
			activity.loadingLL.setVisibility(View.VISIBLE);
		}
	}
}
