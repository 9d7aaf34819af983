/*
 * Login callback bound directly to LoginDialogActivity and a ShareSDK Platform. After a successful
 * LeanCloud login it saves the installation and sends the platform's exported data to
 * modifyUserInfo with LoginExportDataCallback. It then fires the web view and coupon tips
 * broadcasts and leaves the screen with onBackPressed. A failed login only prints the stack trace.
 */
package com.solbedor.hetao;

import android.content.Intent;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformDb;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.LogInCallback;
import com.solbedor.api.CloudApi;
import com.solbedor.leancloud.entity.AVUserInfo;

class PlatformLoginCallback extends LogInCallback {

    LoginDialogActivity activity;
    Platform platform;

    PlatformLoginCallback(LoginDialogActivity activity, Platform platform) {
        this.activity = activity;
        this.platform = platform;
    }

    @Override
    public void done(AVUser avUser, AVException e) {
        AVUserInfo userInfo = (AVUserInfo) avUser;
        onLogin(userInfo, e);
    }

    public void onLogin(AVUserInfo userInfo, AVException e) {
        if(e == null) {
            activity.saveInstallation();

            PlatformDb db = platform.getDb();
            // The broadcasts and onBackPressed follow at once, without waiting for this call's
            // callback.
            CloudApi.getInstance().modifyUserInfo(null, null, db.exportData(), new LoginExportDataCallback(this));

            activity.sendBroadcast(new Intent("BroadcastReceiverWebView"));
            activity.sendBroadcast(new Intent("BroadcastReceiverLoginCouponTips"));
            activity.onBackPressed();
        } else
            e.printStackTrace();
    }
}
