/*
 * Share-dialog action for Sina Weibo: closes the dialog, copies the sina share block into the
 * activity's share fields and posts them through ShareSDK, reporting the outcome to shareListener.
 */
package com.solbedor.hetao;

import android.app.Dialog;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.solbedor.dialog.DialogCallback;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.util.ObjectConverter;

class SinaWeiboShareAction2 implements DialogCallback {

	final MyPublishOrdersActivity activity;

	SinaWeiboShareAction2(MyPublishOrdersActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAction(Dialog dialog) {
		DialogUtils.dismissDialog(dialog, activity);
		// These fields come from the sina block stored in weiboShareInfo, which must already be
		// loaded.
		activity.orderId = "sina";
		activity.shareTitle = ObjectConverter.toText(activity.weiboShareInfo.get("title"));
		activity.shareContent = ObjectConverter.toText(activity.weiboShareInfo.get("desc"));
		activity.shareUrl = ObjectConverter.toText(activity.weiboShareInfo.get("img"));
		activity.reviewContent = ObjectConverter.toText(activity.weiboShareInfo.get("link"));
		// ShareSDK is initialised with the activity before the Weibo platform is fetched.
		ShareSDK.initSDK(activity);
		SinaWeibo.ShareParams shareParams = new SinaWeibo.ShareParams();
		// Weibo takes a single text made by joining title, description and link with no separator,
		// so "T", "D" and "L" give "TDL".
		shareParams.setText(activity.shareTitle + activity.shareContent + activity.reviewContent);
		shareParams.setImageUrl(activity.shareUrl);
		Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
		weibo.setPlatformActionListener(activity.shareListener);
		weibo.share(shareParams);
	}
}
