/*
 * Receives the result of a ShareSDK platform authorization in LoginActivity. On success it logs
 * the user into LeanCloud using the platform's token, expiry time, name and user id, and
 * ThirdPartyLoginNestedCallback finishes the login. Errors and cancellations are only written to
 * the log.
 */
package com.solbedor.hetao;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.avos.avoscloud.AVUser;
import com.solbedor.leancloud.entity.AVUserInfo;
import com.solbedor.util.Logger;

import java.util.HashMap;

class ThirdPartyAuthListener implements PlatformActionListener
{
    final LoginActivity activity;
    /**
     * Platform name given to LeanCloud as the platform key of the auth data.
     */
    final String platformName;
    
    ThirdPartyAuthListener(LoginActivity activity, String platformName)
    {
        this.activity = activity;
        this.platformName = platformName;
    }
    
    @Override
    public void onComplete(Platform platform, int action,
            HashMap<String, Object> res)
    {
        Logger.logMessage(platform.getDb().getToken());
        // The expiry time is passed as its decimal string, so 7200 becomes "7200", next to the
        // token and the platform's user id.
        AVUserInfo.loginWithAuthData(
                AVUserInfo.class, 
                new AVUser.AVThirdPartyUserAuth(
                        platform.getDb().getToken(),
                        String.valueOf(platform.getDb().getExpiresTime()),
                        platformName,
                        platform.getDb().getUserId()), 
                new ThirdPartyLoginNestedCallback(this, platform));
    }
    
    @Override
    public void onError(Platform platform, int action, Throwable t)
    {
        Logger.logMessage("onError");
    }
    
    @Override
    public void onCancel(Platform platform, int action)
    {
        Logger.logMessage("onCancel");
    }
}
