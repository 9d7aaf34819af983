/*
 * Runs when QQ is chosen in the share dialog. It closes the dialog, records "qq" as the chosen
 * platform and copies the title, description, image and link from qqShareInfo into the activity's
 * share fields. It then shares them through ShareSDK.
 */
package com.solbedor.hetao;

import android.app.Dialog;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import com.solbedor.dialog.DialogCallback;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.util.ObjectConverter;

class DiamondsDetailQqShareAction implements DialogCallback {
    final DiamondsDetailActivity activity;

    DiamondsDetailQqShareAction(DiamondsDetailActivity sActivity) {
        activity = sActivity;
    }

    @Override
    public void onAction(Dialog dialog) {
        DialogUtils.dismissDialog(dialog, activity);
        activity.shareText = "qq";
        // qqShareInfo holds the "qq" entry parsed by the data callback.
        activity.shareTitle = ObjectConverter.toText(activity.qqShareInfo.get("title"));
        activity.shareContent = ObjectConverter.toText(activity.qqShareInfo.get("desc"));
        activity.shareImageUrl = ObjectConverter.toText(activity.qqShareInfo.get("img"));
        activity.shareUrl = ObjectConverter.toText(activity.qqShareInfo.get("link"));
        ShareSDK.initSDK(activity);
        Platform.ShareParams sp = new QQ.ShareParams();
        sp.setTitle(activity.shareTitle);
        sp.setText(activity.shareContent);
        sp.setImageUrl(activity.shareImageUrl);
        // For QQ the link goes in through setTitleUrl, whereas the WeChat actions pass it with
        // setUrl.
        sp.setTitleUrl(activity.shareUrl);
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        qq.setPlatformActionListener(activity.shareListener); // 设置分享事件回调
        // 执行图文分享
        qq.SSOSetting(false);
        // Success, failure or cancel is reported to shareListener, which posts a message to the
        // activity's handler.
        qq.share(sp);
    }
}
