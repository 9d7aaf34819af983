/*
 * Finishes the LeanCloud login started by ThirdPartyAuthListener, reaching LoginActivity through
 * that listener. On success it saves the installation, sends the platform's exported user data to
 * modifyUserInfo, sends the web view and coupon-tip broadcasts, and exits login. A failure only
 * prints the stack trace.
 */
package com.solbedor.hetao;

import android.content.Intent;

import cn.sharesdk.framework.Platform;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.LogInCallback;
import com.solbedor.api.CloudApi;
import com.solbedor.leancloud.entity.AVUserInfo;

class ThirdPartyLoginNestedCallback extends LogInCallback
{
    final ThirdPartyAuthListener owner;
    final Platform platform;
    
    ThirdPartyLoginNestedCallback(ThirdPartyAuthListener owner, Platform platform)
    {
        this.owner = owner;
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
            owner.activity.saveInstallation();
            // ThirdPartyLoginNestedSyncCallback only logs the reply, so the broadcasts and
            // exitLogin below do not depend on how this update ends.
            CloudApi.getInstance().modifyUserInfo(
                    null, 
                    null, 
                    platform.getDb().exportData(), 
                    new ThirdPartyLoginNestedSyncCallback(this));
            owner.activity.sendBroadcast(new Intent("BroadcastReceiverWebView"));
            owner.activity.sendBroadcast(new Intent("BroadcastReceiverLoginCouponTips"));
            owner.activity.exitLogin();
        }
        else
        {
            t.printStackTrace();
        }
    }
}
