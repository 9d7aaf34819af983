package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.util.Logger;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;

class ShareInfoCallback2 extends FunctionCallback{
	final WebActivity activity;
	ShareInfoCallback2(WebActivity activity){
		this.activity=activity;
	}
	@Override
	public void done(Object object, AVException e) {
		handleShareInfo((HashMap<String, Object>)object,e);
	}

	public void handleShareInfo(HashMap<String, Object> object, AVException e) {
		// A null or empty result takes the error branch even when e is null.
		if (e == null && object != null && !object.isEmpty()) {
			Logger.logMap(object);
			HashMap<String, Object> data = ObjectConverter.toHashMap(object
					.get("data"));
			// Each platform's settings go into a field: qq into qqShareInfo, sina into
			// weiboShareInfo, wechat into wechatShareInfo, and wechat_moment into wechatMomentsShareInfo. The
			// share actions read these fields.
			activity.qqShareInfo = ObjectConverter.toHashMap(data.get("qq"));
			activity.weiboShareInfo = ObjectConverter
					.toHashMap(data.get("sina"));
			activity.wechatShareInfo=ObjectConverter.toHashMap(data.get("wechat"));
			activity.wechatMomentsShareInfo=ObjectConverter.toHashMap(data.get("wechat_moment"));
			// The share dialog shows only when all four maps are present and non-empty. The dialog
			// closes on every path.
			if (activity.qqShareInfo != null
					&& !activity.qqShareInfo.isEmpty()
					&& activity.weiboShareInfo != null
					&& !activity.weiboShareInfo.isEmpty()
					&& activity.wechatMomentsShareInfo != null
					&& !activity.wechatMomentsShareInfo.isEmpty()
					&& activity.wechatShareInfo != null
					&& !activity.wechatShareInfo.isEmpty()
					) {
				activity.dismissDialog(activity.shareDialog);
				activity.showShareDialog();
			} else {
				activity.dismissDialog(activity.shareDialog);
			}
		} else {
			activity.dismissDialog(activity.shareDialog);
			activity.showError(e);
		}
	}
}
