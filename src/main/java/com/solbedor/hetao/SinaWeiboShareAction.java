/*
 * Runs when Weibo is chosen in the share dialog. It closes the dialog, sets taskId to "sina", and
 * copies title, desc, img and link from weiboShareInfo into the activity's share fields. It then
 * shares through ShareSDK, with activity.shareListener receiving the result.
 */
package com.solbedor.hetao;

import android.app.Dialog;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import com.solbedor.dialog.DialogCallback;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.util.ObjectConverter;

/**
 * Shares the sina block (kept in weiboShareInfo) to Weibo as one text of title, description and link.
 */
class SinaWeiboShareAction implements DialogCallback {
	final GetGoldActivity activity;

	SinaWeiboShareAction(GetGoldActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAction(Dialog dialog) {
		DialogUtils.dismissDialog(dialog, activity);
		activity.taskId = "sina";
		activity.shareTitle = ObjectConverter.toText(activity.weiboShareInfo.get("title"));
		activity.shareText = ObjectConverter.toText(activity.weiboShareInfo.get("desc"));
		activity.shareUrl = ObjectConverter.toText(activity.weiboShareInfo.get("img"));
		activity.userId = ObjectConverter.toText(activity.weiboShareInfo.get("link"));
		ShareSDK.initSDK(activity);
		SinaWeibo.ShareParams shareParams = new SinaWeibo.ShareParams();
		// Weibo gets one text joined with no separators: title "A", desc "B" and link "C" become
		// "ABC". The link is the value held in userId.
		shareParams.setText(activity.shareTitle + activity.shareText + activity.userId);
		shareParams.setImageUrl(activity.shareUrl);
		Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
		weibo.setPlatformActionListener(activity.shareListener);
		weibo.share(shareParams);
	}
}
