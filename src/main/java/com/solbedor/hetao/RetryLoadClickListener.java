/*
 * Button handler on the load-failure page shown by ReviewsLoadCallback: it calls
 * scheduleInitialLoad and then onRefresh on the activity held by that callback.
 */
package com.solbedor.hetao;

import android.view.View;

/**
 * 加载失败后重新加载
 *
 */
class RetryLoadClickListener implements View.OnClickListener {

	final ReviewsLoadCallback callback;

	RetryLoadClickListener(ReviewsLoadCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		callback.activity.scheduleInitialLoad();
		callback.activity.onRefresh();
	}
}
