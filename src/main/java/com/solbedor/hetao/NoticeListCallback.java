/*
 * Flattens the server's list of notice groups into one list and replaces the notice adapter's
 * contents with it; a failure or a null reply goes to showError.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.util.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 获取通知列表Callback
 *
 */
class NoticeListCallback extends FunctionCallback {

	final NoticeActivity activity;

	NoticeListCallback(NoticeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void done(Object o, AVException e) {
		onNoticesLoaded((List) o, e);
	}

	public void onNoticesLoaded(List<List<HashMap<String, Object>>> result, AVException e) {
		if (e == null && result != null) {
			Logger.logList(result);
			List<HashMap<String, Object>> notices = new ArrayList<>();
			// Groups are appended in order, so [[a, b], [c]] becomes [a, b, c].
			for (int i = 0; i < result.size(); i++) {
				notices.addAll(result.get(i));
			}
			// Each success replaces the whole list; no paging happens here.
			activity.noticeAdapter.setItems(notices);
			activity.noticeAdapter.notifyDataSetChanged();
		} else {
			activity.showError(e);
		}
	}
}
