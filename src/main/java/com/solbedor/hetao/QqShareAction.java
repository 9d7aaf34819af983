/*
 * Runs when QQ is chosen in the share dialog. It closes the dialog, sets taskId to "qq", and
 * copies title, desc, img and link from qqShareInfo into the activity's share fields. It then
 * shares them through ShareSDK, with activity.shareListener receiving the result.
 */
package com.solbedor.hetao;

import android.app.Dialog;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import com.solbedor.dialog.DialogCallback;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.util.ObjectConverter;

/**
 * Shares the qq block (kept in qqShareInfo) through QQ.
 */
class QqShareAction implements DialogCallback {
	final GetGoldActivity activity;

	QqShareAction(GetGoldActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAction(Dialog dialog) {
		DialogUtils.dismissDialog(dialog, activity);
		activity.taskId = "qq";
		activity.shareTitle = ObjectConverter.toText(activity.qqShareInfo.get("title"));
		activity.shareText = ObjectConverter.toText(activity.qqShareInfo.get("desc"));
		activity.shareUrl = ObjectConverter.toText(activity.qqShareInfo.get("img"));
		// The link is kept in userId and is used below as the title URL.
		activity.userId = ObjectConverter.toText(activity.qqShareInfo.get("link"));
		// initSDK runs on every share, before the platform is looked up.
		ShareSDK.initSDK(activity);
		QQ.ShareParams shareParams = new QQ.ShareParams();
		shareParams.setTitle(activity.shareTitle);
		shareParams.setText(activity.shareText);
		shareParams.setImageUrl(activity.shareUrl);
		shareParams.setTitleUrl(activity.userId);
		Platform qq = ShareSDK.getPlatform(QQ.NAME);
		qq.setPlatformActionListener(activity.shareListener);
		qq.SSOSetting(false);
		qq.share(shareParams);
	}
}
