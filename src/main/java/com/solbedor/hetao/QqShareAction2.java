/*
 * Share-dialog action for QQ: closes the dialog, copies the qq share block into the activity's
 * share fields and sends them to QQ through ShareSDK, with the outcome reported to the activity's
 * shareListener.
 */
package com.solbedor.hetao;

import android.app.Dialog;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import com.solbedor.dialog.DialogCallback;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.util.ObjectConverter;

class QqShareAction2 implements DialogCallback {

	final MyPublishOrdersActivity activity;

	QqShareAction2(MyPublishOrdersActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAction(Dialog dialog) {
		DialogUtils.dismissDialog(dialog, activity);
		// orderId holds the platform key of the current share.
		activity.orderId = "qq";
		// These fields come from the qq block stored in qqShareInfo, which must already be
		// loaded.
		activity.shareTitle = ObjectConverter.toText(activity.qqShareInfo.get("title"));
		activity.shareContent = ObjectConverter.toText(activity.qqShareInfo.get("desc"));
		activity.shareUrl = ObjectConverter.toText(activity.qqShareInfo.get("img"));
		activity.reviewContent = ObjectConverter.toText(activity.qqShareInfo.get("link"));
		// ShareSDK is initialised with the activity before the QQ platform is looked up.
		ShareSDK.initSDK(activity);
		QQ.ShareParams shareParams = new QQ.ShareParams();
		shareParams.setTitle(activity.shareTitle);
		shareParams.setText(activity.shareContent);
		shareParams.setImageUrl(activity.shareUrl);
		// QQ receives the link value as the title URL and the img value as the image.
		shareParams.setTitleUrl(activity.reviewContent);
		Platform qq = ShareSDK.getPlatform(QQ.NAME);
		qq.setPlatformActionListener(activity.shareListener); // 设置分享事件回调
		qq.SSOSetting(false);
		qq.share(shareParams);
	}
}
