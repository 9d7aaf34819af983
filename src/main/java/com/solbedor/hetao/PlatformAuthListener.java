/*
 * ShareSDK authorization listener for LoginDialogActivity. On success it logs in to LeanCloud with
 * the platform's token, expiry time and user id, plus the authType given at construction, and
 * hands the result to PlatformAuthLoginCallback. Errors and cancellations are only logged, so the
 * login screen stays as it is.
 */
package com.solbedor.hetao;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.avos.avoscloud.AVUser;
import com.solbedor.leancloud.entity.AVUserInfo;
import com.solbedor.util.Logger;

import java.util.HashMap;

/**********************第三方平台授权登录的回调**********************************/

class PlatformAuthListener implements PlatformActionListener {

    String authType;
    LoginDialogActivity activity;

    PlatformAuthListener(LoginDialogActivity activity, String authType) {
        this.activity = activity;
        this.authType = authType;
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        Logger.logMessage(platform.getDb().getToken());

        // The expiry is passed as text, built by concatenating it with an empty string.
        AVUserInfo.loginWithAuthData(AVUserInfo.class, new AVUser.AVThirdPartyUserAuth(platform.getDb().getToken(), platform.getDb().getExpiresTime()+"",
                authType, platform.getDb().getUserId()), new PlatformAuthLoginCallback(this, platform));
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        Logger.logMessage("onError");
    }

    @Override
    public void onCancel(Platform platform, int i) {
        Logger.logMessage("onCancel");
    }
}
