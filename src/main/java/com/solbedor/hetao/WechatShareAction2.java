/*
 * Share handler for the WeChat friends button. It closes the dialog, and it stops with an error
 * notice when CommonUtils reports that WeChat isn't ready. Otherwise it copies title, desc, img
 * and link from wechatShareInfo into the share fields and shares them as a web page through
 * ShareSDK, reporting to activity.shareListener.
 */
package com.solbedor.hetao;

import android.app.Dialog;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.solbedor.dialog.DialogCallback;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.util.CommonUtils;
import com.solbedor.util.ObjectConverter;

class WechatShareAction2 implements DialogCallback{
	final WebActivity activity;
	WechatShareAction2(WebActivity activity){
		this.activity=activity;
	}
	@Override
	public void onAction(Dialog dialog) {
		DialogUtils.dismissDialog(dialog, activity);
		//检测是否安装微信
		if(!CommonUtils.isWechatReady(activity)){
			DialogUtils.showError(activity, "您当前没有安装微信，请安装微信后再操作。");
			// The early return keeps shareLink and the other share fields unchanged from the last
			// share.
			return;
		}
		activity.shareLink="wechat";
		// wechatShareInfo holds the wechat entry and must be filled by the share info callback before
		// this runs.
		activity.shareTitle=ObjectConverter.toText(activity.wechatShareInfo.get("title"));
		activity.shareText=ObjectConverter.toText(activity.wechatShareInfo.get("desc"));
		activity.shareImageUrl=ObjectConverter.toText(activity.wechatShareInfo.get("img"));
		activity.shareDescription=ObjectConverter.toText(activity.wechatShareInfo.get("link"));
		ShareSDK.initSDK(activity);
		Wechat.ShareParams sp = new Wechat.ShareParams();
		// The web page type makes the shared item point at the link value that setUrl passes
		// below.
		sp.setShareType(Wechat.SHARE_WEBPAGE);
		sp.setTitle(activity.shareTitle);
		sp.setText(activity.shareText);
		sp.setImageUrl(activity.shareImageUrl);
		sp.setUrl(activity.shareDescription);
		
		Platform platform=ShareSDK.getPlatform(Wechat.NAME);
		platform.setPlatformActionListener(activity.shareListener);
		platform.share(sp);
	}
}
