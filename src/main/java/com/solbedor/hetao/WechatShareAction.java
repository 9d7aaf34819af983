/*
 * Share-dialog action for WeChat friends: closes the dialog, refuses with an error when WeChat is
 * not ready, and otherwise sends the wechat share block as a web-page share, reporting the outcome
 * to shareListener.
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

class WechatShareAction implements DialogCallback {

	final MyPublishOrdersActivity activity;

	WechatShareAction(MyPublishOrdersActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAction(Dialog dialog) {
		DialogUtils.dismissDialog(dialog, activity);
		// The readiness check comes before any share field is written, so a refusal leaves the
		// previous values in place.
		if (!CommonUtils.isWechatReady(activity)) {
			DialogUtils.showError(activity, "您当前没有安装微信，请安装微信后再操作。");
		} else {
			// orderId records the platform key of this share.
			activity.orderId = "wechat";
			// These fields come from the wechat block, so wechatShareInfo must be filled by
			// ShareInfoCallback before this runs.
			activity.shareTitle = ObjectConverter.toText(activity.wechatShareInfo.get("title"));
			activity.shareContent = ObjectConverter.toText(activity.wechatShareInfo.get("desc"));
			activity.shareUrl = ObjectConverter.toText(activity.wechatShareInfo.get("img"));
			activity.reviewContent = ObjectConverter.toText(activity.wechatShareInfo.get("link"));
			ShareSDK.initSDK(activity);
			Wechat.ShareParams shareParams = new Wechat.ShareParams();
			// A web-page share uses the link value as the page URL set below.
			shareParams.setShareType(Platform.SHARE_WEBPAGE);
			shareParams.setTitle(activity.shareTitle);
			shareParams.setText(activity.shareContent);
			shareParams.setImageUrl(activity.shareUrl);
			shareParams.setUrl(activity.reviewContent);
			// ShareSDK must be initialised, as it is above, before this platform lookup.
			Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
			wechat.setPlatformActionListener(activity.shareListener); // 设置分享事件回调
			wechat.share(shareParams);
		}
	}
}
