/*
 * Handles the Weibo choice in the share dialog. It fills the activity's share fields from
 * weiboShareInfo and shares through ShareSDK without the client check that the two WeChat actions
 * make.
 */
package com.solbedor.hetao;

import android.app.Dialog;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import com.solbedor.dialog.DialogCallback;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.util.ObjectConverter;

class DiamondsDetailWeiboShareAction implements DialogCallback {
    final DiamondsDetailActivity activity;

    DiamondsDetailWeiboShareAction(DiamondsDetailActivity sActivity) {
        activity = sActivity;
    }

    @Override
    public void onAction(Dialog dialog) {
        DialogUtils.dismissDialog(dialog, activity);
        activity.shareText = "sina";
        // weiboShareInfo holds the "sina" entry parsed by the data callback.
        activity.shareTitle = ObjectConverter.toText(activity.weiboShareInfo.get("title"));
        activity.shareContent = ObjectConverter.toText(activity.weiboShareInfo.get("desc"));
        activity.shareImageUrl = ObjectConverter.toText(activity.weiboShareInfo.get("img"));
        activity.shareUrl = ObjectConverter.toText(activity.weiboShareInfo.get("link"));
        ShareSDK.initSDK(activity);
        SinaWeibo.ShareParams sp = new SinaWeibo.ShareParams();
        // Weibo gets a single text built by plain concatenation of title, then description, then
        // link, with no separators. For example, title "A", description "B" and link "L" give
        // "ABL".
        sp.setText(activity.shareTitle + activity.shareContent + activity.shareUrl);
        sp.setImageUrl(activity.shareImageUrl);
        Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
        // 设置分享事件回调
        weibo.setPlatformActionListener(activity.shareListener);
        weibo.share(sp);
    }
}
