/*
 * Finishes the WeChat login chain. Once LeanCloud returns a user, it saves the installation, sends
 * the web view and coupon tips broadcasts, and backs out of LoginDialogActivity, which it reaches
 * through codeCallback.receiver. With no user it shows the error on that activity.
 */
package com.solbedor.hetao;

import android.content.Intent;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.LogInCallback;
import com.solbedor.leancloud.entity.AVUserInfo;

/**********************微信登录完成后的回调**********************************/

class WxAuthLoginCallback extends LogInCallback {

    WxLoginCodeCallback codeCallback;

    WxAuthLoginCallback(WxLoginCodeCallback codeCallback) {
        this.codeCallback = codeCallback;
    }

    @Override
    public void done(AVUser avUser, AVException e) {
        AVUserInfo user = (AVUserInfo)avUser;
        onWxLogin(user, e);
    }

    public void onWxLogin(AVUserInfo user, AVException e) {
        // Success is judged by a non-null user, not by a null exception.
        if(user != null) {
            codeCallback.receiver.activity.saveInstallation();
            codeCallback.receiver.activity.sendBroadcast(new Intent("BroadcastReceiverWebView"));
            codeCallback.receiver.activity.sendBroadcast(new Intent("BroadcastReceiverLoginCouponTips"));
            codeCallback.receiver.activity.onBackPressed();
        } else {
            codeCallback.receiver.activity.showError(e);
        }
    }
}
