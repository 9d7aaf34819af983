/*
 * Loads a notice's status list into detailAdapter, replacing the items on refresh and appending
 * them otherwise, and sets pull-to-load from isEnd. After the first successful reply it also
 * broadcasts a request to refresh the coupon count and balance.
 */
package com.solbedor.hetao;

import android.content.Intent;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.util.Logger;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;
import java.util.List;

/**
 * 获取通知处理进度Callback
 *
 */
class NoticeDetailLoadCallback extends FunctionCallback {

	final boolean refresh;

	final NoticeDetailActivity activity;

	NoticeDetailLoadCallback(NoticeDetailActivity activity, boolean refresh) {
		this.activity = activity;
		this.refresh = refresh;
	}

	@Override
	public void done(Object o, AVException e) {
		onStatusListLoaded((HashMap) o, e);
	}

	public void onStatusListLoaded(HashMap<String, Object> result, AVException e) {
		// The list indicators stop even when loading fails.
		activity.stopRefresh();
		if (e == null && result != null) {
			Logger.logMap(result);
			List<HashMap<String, Object>> statusList = ObjectConverter.toMapList(result.get("statusList"));
			if (refresh) {
				activity.detailAdapter.setItems(statusList);
				activity.detailAdapter.notifyDataSetChanged();
			} else {
				activity.detailAdapter.appendItems(statusList);
			}
			// isEnd defaults to 1, so a reply without it turns loading more off.
			int stop = ObjectConverter.toInt(result.get("isEnd"), 1);
			if (stop == 1) {
				activity.mXListView.setPullLoadEnable(false);
			} else {
				activity.mXListView.setPullLoadEnable(true);
			}
			// delayPending acts as a once-only flag here: the broadcast goes out on the first
			// successful load, and the flag then blocks it on every later refresh or page.
			if (!activity.delayPending) {
				Intent getCouponCount = new Intent("BroadcastReceiverRefreshCouponCountAndBalance");
				activity.sendBroadcast(getCouponCount);
				activity.delayPending = true;
			}
		} else {
			// A failure only reports the error; the adapter keeps its current items.
			activity.showError(e);
		}
	}
}
