/*
 * Share handler for the WeChat Moments button. It closes the dialog, and it stops with an error
 * notice when CommonUtils reports that WeChat isn't ready. Otherwise it copies title, desc, img
 * and link from wechatMomentsShareInfo into the activity's share fields and shares them as a web
 * page through ShareSDK, reporting to activity.shareListener.
 */
package com.solbedor.hetao;

import android.app.Dialog;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.solbedor.dialog.DialogCallback;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.util.CommonUtils;
import com.solbedor.util.ObjectConverter;

class WechatMomentsShareAction2 implements DialogCallback{
	final WebActivity activity;
	WechatMomentsShareAction2(WebActivity activity){
		this.activity=activity;
	}
	@Override
	public void onAction(Dialog dialog) {
		DialogUtils.dismissDialog(dialog, activity);
		//检测是否安装微信
		if(!CommonUtils.isWechatReady(activity)){
			DialogUtils.showError(activity, "您当前没有安装微信，请安装微信后再操作。");
			// Returning here leaves shareLink and the other share fields as the previous share set
			// them.
			return;
		}
		
		activity.shareLink="wechat_moment";
		// wechatMomentsShareInfo holds the wechat_moment entry and must be filled by the share info callback
		// before this runs.
		activity.shareTitle=ObjectConverter.toText(activity.wechatMomentsShareInfo.get("title"));
		activity.shareText=ObjectConverter.toText(activity.wechatMomentsShareInfo.get("desc"));
		activity.shareImageUrl=ObjectConverter.toText(activity.wechatMomentsShareInfo.get("img"));
		activity.shareDescription=ObjectConverter.toText(activity.wechatMomentsShareInfo.get("link"));
		ShareSDK.initSDK(activity);
		WechatMoments.ShareParams sp = new WechatMoments.ShareParams();
		// The web page type makes the shared item point at the link value that is passed to setUrl
		// below.
		sp.setShareType(Platform.SHARE_WEBPAGE);
		sp.setTitle(activity.shareTitle);
		sp.setText(activity.shareText);
		sp.setImageUrl(activity.shareImageUrl);
		sp.setUrl(activity.shareDescription);
		
		Platform platform=ShareSDK.getPlatform(WechatMoments.NAME);
		platform.setPlatformActionListener(activity.shareListener);
		platform.share(sp);
	}
}
