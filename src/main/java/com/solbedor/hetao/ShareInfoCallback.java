/*
 * Receives the share texts for each platform, stores them on the activity for the share actions to
 * read and then opens the share dialog. The loading dialog opened before the request is closed on
 * both paths.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.util.Logger;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;

/**
 * 获取分享所需参数Callback
 *
 */
class ShareInfoCallback extends FunctionCallback {

	final MyPublishOrdersActivity activity;

	ShareInfoCallback(MyPublishOrdersActivity activity) {
		this.activity = activity;
	}

	@Override
	public void done(Object o, AVException e) {
		onShareInfoLoaded((HashMap) o, e);
	}

	public void onShareInfoLoaded(HashMap<String, Object> result, AVException e) {
		// An empty reply counts as failure, just like an exception or a null result.
		if (e == null && result != null && !result.isEmpty()) {
			Logger.logMap(result);
			// Each platform block is read by a share action: qq goes to qqShareInfo, sina to
			// weiboShareInfo, wechat to wechatShareInfo, and wechat_moment to wechatMomentsShareInfo.
			HashMap<String, Object> data = ObjectConverter.toHashMap(result.get("data"));
			activity.qqShareInfo = ObjectConverter.toHashMap(data.get("qq"));
			activity.weiboShareInfo = ObjectConverter.toHashMap(data.get("sina"));
			activity.wechatShareInfo = ObjectConverter.toHashMap(data.get("wechat"));
			activity.wechatMomentsShareInfo = ObjectConverter.toHashMap(data.get("wechat_moment"));
			// The loading dialog is closed before showShareDialog so the share dialog does not
			// open over it.
			activity.dismissDialog(activity.loadingDialog);
			activity.showShareDialog();
		} else {
			activity.dismissDialog(activity.loadingDialog);
			// e may be null here when the reply was null or empty.
			activity.showError(e);
		}
	}
}
