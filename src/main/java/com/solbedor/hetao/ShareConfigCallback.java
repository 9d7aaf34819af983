/*
 * Handles the answer to GetGoldActivity's share-config request. It always closes the loading
 * dialog first. On a non-empty result it fills the four per-platform share maps, then opens the
 * share sheet; any other result goes to showError.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.util.Logger;
import com.solbedor.util.ObjectConverter;
import java.util.HashMap;

/**
 * Takes the share settings of the "COIN" share, one block a platform, then shows the share sheet.
 */
class ShareConfigCallback extends FunctionCallback {
	final GetGoldActivity activity;

	ShareConfigCallback(GetGoldActivity activity) {
		this.activity = activity;
	}

	@Override
	public void done(Object o, AVException e) {
		HashMap<String, Object> result = (HashMap<String, Object>) o;
		activity.dismissDialog(activity.loadingDialog);
		if (e == null && result != null && !result.isEmpty()) {
			Logger.logMap(result);
			// The blocks are keyed qq, sina, wechat and wechat_moment under "data".
			HashMap<String, Object> data = ObjectConverter.toHashMap(result.get("data"));
			activity.qqShareInfo = ObjectConverter.toHashMap(data.get("qq"));
			activity.weiboShareInfo = ObjectConverter.toHashMap(data.get("sina"));
			activity.wechatShareInfo = ObjectConverter.toHashMap(data.get("wechat"));
			activity.wechatMomentsShareInfo = ObjectConverter.toHashMap(data.get("wechat_moment"));
			activity.showShareDialog();
		} else {
			activity.showError(e);
		}
	}
}
