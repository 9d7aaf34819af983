/*
 * Finishes a LeanCloud third-party login for LoginActivity. On success it saves the installation,
 * sends the platform's exported user data to modifyUserInfo, sends the web view and coupon-tip
 * broadcasts, and leaves the login screen. A failure only prints the stack trace, so the user sees
 * no message.
 */
package com.solbedor.hetao;

import android.content.Intent;

import cn.sharesdk.framework.Platform;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.LogInCallback;
import com.solbedor.api.CloudApi;
import com.solbedor.leancloud.entity.AVUserInfo;

class ThirdPartyLoginCallback extends LogInCallback
{
    final LoginActivity loginActivity;
    final Platform platform;
    
    ThirdPartyLoginCallback(LoginActivity loginActivity, Platform platform)
    {
        this.loginActivity = loginActivity;
        this.platform = platform;
    }
    
    @Override
    public void done(AVUser data, AVException t)
    {
        // The AVUser from LeanCloud is cast to AVUserInfo before being handed on.
        onLoginResult((AVUserInfo) data, t);
    }

    public void onLoginResult(AVUserInfo user, AVException t)
    {
        if (t == null)
        {
            loginActivity.saveInstallation();
            // ThirdPartyLoginSyncCallback only logs the reply, so the broadcasts and exitLogin
            // below do not depend on how this update ends.
            CloudApi.getInstance().modifyUserInfo(
                    null, 
                    null, 
                    platform.getDb().exportData(), 
                    new ThirdPartyLoginSyncCallback(this));
            loginActivity.sendBroadcast(new Intent("BroadcastReceiverWebView"));
            loginActivity.sendBroadcast(new Intent("BroadcastReceiverLoginCouponTips"));
            loginActivity.exitLogin();
        }
        else
        {
            t.printStackTrace();
        }
    }
}
