/*
 * Handles the WeChat Moments choice in the share dialog. It closes the dialog and checks that
 * WeChat is ready, showing an error when it isn't. Otherwise it copies the Moments share content
 * into the activity's share fields and hands a share to ShareSDK.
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

/**
 * Shares wechatMomentsShareInfo to WeChat Moments; results reach the same shareListener as the other
 * platforms.
 */
class DiamondsDetailWechatMomentsShareAction implements DialogCallback {
    final DiamondsDetailActivity activity;

    DiamondsDetailWechatMomentsShareAction(DiamondsDetailActivity sActivity) {
        activity = sActivity;
    }

    @Override
    public void onAction(Dialog dialog) {
        DialogUtils.dismissDialog(dialog, activity);
        // The dialog is already closed at this point, so when WeChat isn't ready the user sees
        // only the error and has to reopen the share dialog.
        if (!CommonUtils.isWechatReady(activity)) {
            DialogUtils.showError(activity, "您当前没有安装微信，请安装微信后再操作。");
        } else {
            // shareText records the chosen platform with the same key that this content was parsed
            // from.
            activity.shareText = "wechat_moment";
            // wechatMomentsShareInfo holds the "wechat_moment" entry parsed by the data callback.
            activity.shareTitle = ObjectConverter.toText(activity.wechatMomentsShareInfo.get("title"));
            activity.shareContent = ObjectConverter.toText(activity.wechatMomentsShareInfo.get("desc"));
            activity.shareImageUrl = ObjectConverter.toText(activity.wechatMomentsShareInfo.get("img"));
            activity.shareUrl = ObjectConverter.toText(activity.wechatMomentsShareInfo.get("link"));
            ShareSDK.initSDK(activity);
            Platform.ShareParams sp = new WechatMoments.ShareParams();
            // The share type matches the WeChat friends action. Title, text, image and link all
            // travel in the params, with the link passed through setUrl.
            sp.setShareType(4);
            sp.setTitle(activity.shareTitle);
            sp.setText(activity.shareContent);
            sp.setImageUrl(activity.shareImageUrl);
            sp.setUrl(activity.shareUrl);
            Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
            wechatMoments.setPlatformActionListener(activity.shareListener); // 设置分享事件回调
            wechatMoments.share(sp);
        }
    }
}
