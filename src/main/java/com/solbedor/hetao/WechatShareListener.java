/*
 * Runs when the user chooses the WeChat friends share in a GetGoldActivity dialog. After
 * dismissing the dialog it checks that WeChat is ready and fills the activity's share fields from
 * wechatShareInfo. It then builds Wechat ShareParams from those fields and shares, and
 * activity.shareListener receives the result.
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

class WechatShareListener implements DialogCallback {

    /**
     * Supplies wechatShareInfo and shareListener, and receives taskId and the share fields.
     */
    final GetGoldActivity activity;

    WechatShareListener(GetGoldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(Dialog dialog) {
        DialogUtils.dismissDialog(dialog, activity);
        // If WeChat is not ready only an error dialog is shown, and the share fields stay
        // untouched.
        if (!CommonUtils.isWechatReady(activity)) {
            DialogUtils.showError(activity, "您当前没有安装微信，请安装微信后再操作。");
        } else {
            // taskId "wechat" marks this as the friends share, unlike "wechat_moment" in the
            // Moments listener.
            activity.taskId = "wechat";
            // Values come from wechatShareInfo: title and desc become the title and text, img the image
            // URL, and link the page URL, kept in userId.
            activity.shareTitle = ObjectConverter.toText(activity.wechatShareInfo.get("title"));
            activity.shareText = ObjectConverter.toText(activity.wechatShareInfo.get("desc"));
            activity.shareUrl = ObjectConverter.toText(activity.wechatShareInfo.get("img"));
            activity.userId = ObjectConverter.toText(activity.wechatShareInfo.get("link"));
            // The SDK is initialized on every share, before the params are built and the platform
            // is looked up.
            ShareSDK.initSDK(activity);
            Wechat.ShareParams wechatModel = new Wechat.ShareParams();
            // 4: web page share
            wechatModel.setShareType(4);
            wechatModel.setTitle(activity.shareTitle);
            wechatModel.setText(activity.shareText);
            wechatModel.setImageUrl(activity.shareUrl);
            wechatModel.setUrl(activity.userId);

            Platform wechatPlatform = ShareSDK.getPlatform(Wechat.NAME);
            // The listener is attached before share() so that the outcome of this share reaches
            // activity.shareListener.
            wechatPlatform.setPlatformActionListener(activity.shareListener);
            wechatPlatform.share(wechatModel);
        }
    }
}
