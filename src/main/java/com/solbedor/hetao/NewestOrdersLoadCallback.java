/*
 * Applies one page of newest orders from the server. The refresh flag chosen at construction
 * decides whether the page replaces or extends reviewAdapter's items, and isEnd decides whether
 * pulling for more stays on.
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
 * 获取最新订单列表Callback
 *
 */
class NewestOrdersLoadCallback extends FunctionCallback {

	final NewestPublishOrdersActivity activity;

	final boolean refresh;

	NewestOrdersLoadCallback(NewestPublishOrdersActivity activity, boolean refresh) {
		this.activity = activity;
		this.refresh = refresh;
	}

	@Override
	public void done(Object o, AVException e) {
		onReviewsLoaded((HashMap) o, e);
	}

	public void onReviewsLoaded(HashMap<String, Object> result, AVException e) {
		// Marking delayPending before anything else keeps a queued NewestOrdersShowLoadingRunnable
		// from showing loadingLL once the reply is in.
		activity.delayPending = true;
		activity.loadingLL.setVisibility(View.GONE);
		activity.stopRefresh();
		if (e == null && result != null) {
			Logger.logMap(result);
			List<HashMap<String, Object>> reviews = ObjectConverter.toMapList(result.get("reviews"));
			int isEnd = ObjectConverter.toInt(result.get("isEnd"), 1);
			if (refresh) {
				activity.reviewAdapter.setItems(reviews);
				activity.reviewAdapter.notifyDataSetChanged();
			} else {
				activity.reviewAdapter.appendItems(reviews);
			}
			// Only an explicit isEnd of 0 keeps load-more on; a missing value defaults to 1 and
			// turns it off.
			if (isEnd == 0) {
				activity.mXListView.setPullLoadEnable(true);
			} else {
				activity.mXListView.setPullLoadEnable(false);
			}
		} else {
			// A failed load-more steps pageIndex back by one; a failed refresh leaves it alone.
			if (!refresh) activity.pageIndex--;
			activity.showError(e);
		}
	}
}
