/*
 * Ends a WeChat login for LoginActivity, reached through WxLoginTokenCallback and WxLoginReceiver.
 * With a user it saves the installation, sends the web view and coupon-tip broadcasts and exits
 * login. Without a user it shows the error.
 */
package com.solbedor.hetao;

import android.content.Intent;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.LogInCallback;
import com.solbedor.leancloud.entity.AVUserInfo;

class WxLoginCallback extends LogInCallback
{
    final WxLoginTokenCallback owner;
    
    WxLoginCallback(WxLoginTokenCallback owner)
    {
        this.owner = owner;
    }
    
    @Override
    public void done(AVUser result, AVException t)
    {
        onLoginResult((AVUserInfo) result, t);
    }

    public void onLoginResult(AVUserInfo user, AVException t)
    {
        // Success here depends only on whether a user came back; t is not checked on this branch.
        if (user != null)
        {
            // owner.owner.activity walks from the token callback to its receiver and on to the
            // LoginActivity.
            owner.owner.activity.saveInstallation();
            owner.owner.activity.sendBroadcast(new Intent("BroadcastReceiverWebView"));
            owner.owner.activity.sendBroadcast(new Intent("BroadcastReceiverLoginCouponTips"));
            owner.owner.activity.exitLogin();
        }
        else
        {
            owner.owner.activity.showError(t);
        }
    }
}
