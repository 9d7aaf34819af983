/*
 * Share handler for the QQ button of the share dialog. It closes the dialog and copies title,
 * desc, img and link from qqShareInfo into the activity's share fields. It then shares them
 * through the ShareSDK QQ platform, and the outcome goes to activity.shareListener.
 */
package com.solbedor.hetao;

import android.app.Dialog;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import com.solbedor.dialog.DialogCallback;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.util.ObjectConverter;

class QqShareAction3 implements DialogCallback{
	final WebActivity activity;
	QqShareAction3(WebActivity activity){
		this.activity=activity;
	}
	@Override
	public void onAction(Dialog dialog) {
		DialogUtils.dismissDialog(dialog, activity);
		activity.shareLink="qq";
		// qqShareInfo holds the qq entry and must be filled by the share info callback before
		// this runs.
		activity.shareTitle=ObjectConverter.toText(activity.qqShareInfo.get("title"));
		activity.shareText=ObjectConverter.toText(activity.qqShareInfo.get("desc"));
		activity.shareImageUrl=ObjectConverter.toText(activity.qqShareInfo.get("img"));
		// The link value is stored in shareDescription and sent below as the title URL, not as
		// text.
		activity.shareDescription=ObjectConverter.toText(activity.qqShareInfo.get("link"));
		ShareSDK.initSDK(activity);
		QQ.ShareParams sp = new QQ.ShareParams();
		sp.setTitle(activity.shareTitle);
		sp.setText(activity.shareText);
		sp.setImageUrl(activity.shareImageUrl);
		sp.setTitleUrl(activity.shareDescription);
		Platform platform=ShareSDK.getPlatform(QQ.NAME);
		platform.setPlatformActionListener(activity.shareListener);
		platform.SSOSetting(false);
		platform.share(sp);
	}
}
