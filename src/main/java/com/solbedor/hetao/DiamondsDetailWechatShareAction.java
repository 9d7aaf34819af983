/*
 * Handles the WeChat friends choice in the share dialog. It first closes the dialog and then needs
 * CommonUtils.isWechatReady to pass; if it fails, the user sees an error and nothing is shared.
 * When the check passes, the "wechat" entry parsed earlier fills the activity's share fields, and
 * ShareSDK shares them with the result reported to the activity's shareListener.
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

class DiamondsDetailWechatShareAction implements DialogCallback {
    final DiamondsDetailActivity activity;

    DiamondsDetailWechatShareAction(DiamondsDetailActivity sActivity) {
        activity = sActivity;
    }

    @Override
    public void onAction(Dialog dialog) {
        DialogUtils.dismissDialog(dialog, activity);
        if (!CommonUtils.isWechatReady(activity)) {
            DialogUtils.showError(activity, "您当前没有安装微信，请安装微信后再操作。");
        } else {
            // Setting shareText to "wechat" marks this platform as the chosen one, just as the
            // other share actions set their own keys.
            activity.shareText = "wechat";
            // wechatShareInfo holds the "wechat" entry parsed by the data callback.
            activity.shareTitle = ObjectConverter.toText(activity.wechatShareInfo.get("title"));
            activity.shareContent = ObjectConverter.toText(activity.wechatShareInfo.get("desc"));
            activity.shareImageUrl = ObjectConverter.toText(activity.wechatShareInfo.get("img"));
            activity.shareUrl = ObjectConverter.toText(activity.wechatShareInfo.get("link"));
            ShareSDK.initSDK(activity);
            Platform.ShareParams sp = new Wechat.ShareParams();
            sp.setShareType(4);
            sp.setTitle(activity.shareTitle);
            sp.setText(activity.shareContent);
            sp.setImageUrl(activity.shareImageUrl);
            // The WeChat params take the link through setUrl, together with the title, text, image
            // URL and the same share type used for Moments.
            sp.setUrl(activity.shareUrl);
            Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
            wechat.setPlatformActionListener(activity.shareListener); // 设置分享事件回调
            wechat.share(sp);
        }
    }
}
