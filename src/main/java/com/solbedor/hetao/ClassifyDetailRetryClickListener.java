/*
 * Retry button on the classify detail error page: calls the activity's delayRefresh and then
 * onRefresh to load the list again.
 */
package com.solbedor.hetao;

import android.view.View;

class ClassifyDetailRetryClickListener implements View.OnClickListener {
	final ClassifyDetailLoadCallback callback;

	ClassifyDetailRetryClickListener(ClassifyDetailLoadCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		callback.activity.delayRefresh();
		callback.activity.onRefresh();
	}
}
