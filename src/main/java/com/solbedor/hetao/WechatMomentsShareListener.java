/*
 * Runs when the user chooses the WeChat Moments share in a GetGoldActivity dialog. After
 * dismissing the dialog it checks that WeChat is ready and copies the share fields into the
 * activity. It then builds ShareParams from those fields and shares to the Moments platform, and
 * activity.shareListener receives the outcome.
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

class WechatMomentsShareListener implements DialogCallback {

    /**
     * Supplies wechatMomentsShareInfo and receives taskId and the share fields this listener
     * writes.
     */
    final GetGoldActivity activity;

    WechatMomentsShareListener(GetGoldActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(Dialog dialog) {
        DialogUtils.dismissDialog(dialog, activity);
        // When WeChat is not ready only an error dialog appears, and the activity's share fields
        // keep their earlier values.
        if (!CommonUtils.isWechatReady(activity)) {
            DialogUtils.showError(activity, "您当前没有安装微信，请安装微信后再操作。");
        } else {
            // Same as the friends share, but it reads wechatMomentsShareInfo and records taskId
            // "wechat_moment".
            activity.taskId = "wechat_moment";
            activity.shareTitle = ObjectConverter.toText(activity.wechatMomentsShareInfo.get("title"));
            activity.shareText = ObjectConverter.toText(activity.wechatMomentsShareInfo.get("desc"));
            activity.shareUrl = ObjectConverter.toText(activity.wechatMomentsShareInfo.get("img"));
            activity.userId = ObjectConverter.toText(activity.wechatMomentsShareInfo.get("link"));
            // The SDK is initialized on every share, before the params are built and the platform
            // is looked up.
            ShareSDK.initSDK(activity);
            WechatMoments.ShareParams wechatMomentsModel = new WechatMoments.ShareParams();
            // 4: web page share
            wechatMomentsModel.setShareType(4);
            // The setters read back the activity fields just filled, so the activity keeps a copy
            // of what was shared.
            wechatMomentsModel.setTitle(activity.shareTitle);
            wechatMomentsModel.setText(activity.shareText);
            wechatMomentsModel.setImageUrl(activity.shareUrl);
            wechatMomentsModel.setUrl(activity.userId);

            Platform wechatMomentsPlatform = ShareSDK.getPlatform(WechatMoments.NAME);
            // The listener is attached before share() so that this share's result reaches
            // activity.shareListener.
            wechatMomentsPlatform.setPlatformActionListener(activity.shareListener);
            wechatMomentsPlatform.share(wechatMomentsModel);
        }
    }
}
