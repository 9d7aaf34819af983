/*
 * Applies a page of my published orders to orderAdapter, replacing the items on refresh and
 * appending them otherwise, and sets pull-to-load from isEnd. On an exception it steps a load-more
 * page back and shows either a retry page or the error.
 */
package com.solbedor.hetao;

import android.view.View;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.util.Logger;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;
import java.util.List;

/**
 * 获取我发布的订单列表Callback
 *
 */
class ReviewsLoadCallback extends FunctionCallback {

	final MyPublishOrdersActivity activity;

	final boolean refresh;

	ReviewsLoadCallback(MyPublishOrdersActivity activity, boolean refresh) {
		this.activity = activity;
		this.refresh = refresh;
	}

	@Override
	public void done(Object o, AVException e) {
		onReviewsLoaded((HashMap) o, e);
	}

	public void onReviewsLoaded(HashMap<String, Object> result, AVException e) {
		activity.stopRefresh();
		// delayPending keeps a queued ShowLoadingRunnable from revealing loadingLL after this
		// reply.
		activity.delayPending = true;
		activity.loadingLL.setVisibility(View.GONE);
		if (e == null && result != null) {
			Logger.logMap(result);
			List<HashMap<String, Object>> reviews = ObjectConverter.toMapList(result.get("reviews"));
			int isEnd = ObjectConverter.toInt(result.get("isEnd"), 1);
			if (refresh) {
				activity.orderAdapter.setItems(reviews);
				activity.orderAdapter.notifyDataSetChanged();
			} else {
				activity.orderAdapter.appendItems(reviews);
			}
			// A missing isEnd defaults to 1, so load-more stays off unless the server sends 0.
			if (isEnd == 0) {
				activity.mXListView.setPullLoadEnable(true);
			} else {
				activity.mXListView.setPullLoadEnable(false);
			}
		} else if (e != null) {
			if (!refresh) activity.pageIndex--;
			// Error code 0 gets the full-page retry view, whose button reloads through
			// RetryLoadClickListener; other codes go to showError.
			if (e.getCode() == 0) {
				activity.mErrorPagerView.show(
						R.string.error_hint_failed_to_load,
						R.drawable.error_failed_to_load,
						R.string.error_failed_to_load_button,
						new RetryLoadClickListener(this));
			} else {
				activity.showError(e);
			}
		}
	}
}
