/*
 * Completes a third-party login started by PlatformAuthListener. On success it saves the
 * installation, uploads the platform's exported data through modifyUserInfo, broadcasts the web
 * view and coupon tips refresh actions, and backs out of LoginDialogActivity. On failure it only
 * prints the stack trace.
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

class PlatformAuthLoginCallback extends LogInCallback {

    Platform platform;
    PlatformAuthListener authListener;

    PlatformAuthLoginCallback(PlatformAuthListener listener, Platform platform) {
        this.authListener = listener;
        this.platform = platform;
    }

    @Override
    public void done(AVUser avUser, AVException e) {
        AVUserInfo user = (AVUserInfo)avUser;
        onThirdPartyLogin(user, e);
    }

    public void onThirdPartyLogin(AVUserInfo user, AVException e) {
        if(e == null) {
            // The activity is reached through the listener, which holds the login screen
            // reference.
            authListener.activity.saveInstallation();

            PlatformDb db = platform.getDb();
            // PlatformExportDataCallback only logs this result, and the steps below do not wait
            // for it.
            CloudApi.getInstance().modifyUserInfo(null, null, db.exportData(), new PlatformExportDataCallback(this));

            authListener.activity.sendBroadcast(new Intent("BroadcastReceiverWebView"));
            authListener.activity.sendBroadcast(new Intent("BroadcastReceiverLoginCouponTips"));
            authListener.activity.onBackPressed();
        } else
            e.printStackTrace();
    }

}
