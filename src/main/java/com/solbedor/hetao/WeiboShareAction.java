/*
 * Share handler for the Sina Weibo button. It closes the dialog, copies the sina entry from
 * weiboShareInfo into the activity's share fields, and posts them through ShareSDK, with the
 * outcome reported to activity.shareListener.
 */
package com.solbedor.hetao;

import android.app.Dialog;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.solbedor.dialog.DialogCallback;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.util.ObjectConverter;

class WeiboShareAction implements DialogCallback{
	final WebActivity activity;
	WeiboShareAction(WebActivity activity){
		this.activity=activity;
	}
	@Override
	public void onAction(Dialog dialog) {
		DialogUtils.dismissDialog(dialog, activity);
		activity.shareLink="sina";
		// weiboShareInfo holds the sina entry and must be filled by the share info callback before
		// this runs.
		activity.shareTitle=ObjectConverter.toText(activity.weiboShareInfo.get("title"));
		activity.shareText=ObjectConverter.toText(activity.weiboShareInfo.get("desc"));
		activity.shareImageUrl=ObjectConverter.toText(activity.weiboShareInfo.get("img"));
		activity.shareDescription=ObjectConverter.toText(activity.weiboShareInfo.get("link"));
		ShareSDK.initSDK(activity);
		Platform platform=ShareSDK.getPlatform(SinaWeibo.NAME);
		SinaWeibo.ShareParams sp = new SinaWeibo.ShareParams();
		sp.setText(activity.shareTitle + activity.shareText
				+ activity.shareDescription);
			sp.setImageUrl(activity.shareImageUrl);
		platform.setPlatformActionListener(activity.shareListener);
		platform.share(sp);
	}
}
