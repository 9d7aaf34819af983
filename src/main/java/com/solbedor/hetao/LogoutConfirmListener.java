/*
 * Performs logout after the user confirms the dialog. It deactivates the device in the cloud, logs
 * out the user and removes stored accounts for three social platforms. It then clears the tracked
 * activity stack and opens MainActivity. All steps run in this order on the calling thread, and
 * only the deactivation reports back, through InstallationLogoutCallback.
 */
package com.solbedor.hetao;

import android.app.Dialog;
import android.content.Intent;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.avos.avoscloud.AVInstallation;
import com.solbedor.api.CloudApi;
import com.solbedor.dialog.DialogCallback;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.leancloud.entity.AVUserInfo;
import com.solbedor.util.ActivityStack;

class LogoutConfirmListener implements DialogCallback {
    final SettingActivity activity;

    LogoutConfirmListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(Dialog dialog) {
        DialogUtils.dismissDialog(dialog, activity);
        // false here is the counterpart of the true sent by InstallationSaveCallback3 after
        // registration.
        CloudApi.getInstance().activateDevice(
                AVInstallation.getCurrentInstallation(), false, new InstallationLogoutCallback(this));
        AVUserInfo.logOut();
        // The SDK is set up with the activity before any platform is looked up.
        ShareSDK.initSDK(activity);
        Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
        Platform qq = ShareSDK.getPlatform(QQ.NAME);
        Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
        // Only a platform holding a valid authorization has its account removed.
        if (weChat.isValid()) {
            weChat.removeAccount();
        }
        if (qq.isValid()) {
            qq.removeAccount();
        }
        if (weibo.isValid()) {
            weibo.removeAccount();
        }
        // Open screens are cleared first, and then MainActivity is started from this activity.
        ActivityStack.getInstance().clearAll();
        activity.startActivity(new Intent(activity, MainActivity.class));
    }
}
