/*
 * Middle step of the WeChat login. It takes the token map that the wechatAuth cloud call returns
 * for an authorization code and logs in to LeanCloud with its access_token, expires_in and openid
 * under the weixin auth type, continuing in WxAuthLoginCallback. An error or a null map is shown
 * through the login activity instead.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.leancloud.entity.AVUserInfo;
import com.solbedor.util.Logger;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;

class WxLoginCodeCallback extends FunctionCallback {

    WxLoginReceiver2 receiver;

    WxLoginCodeCallback(WxLoginReceiver2 receiver) {
        this.receiver = receiver;
    }

    @Override
    public void done(Object o, AVException e) {
        onWxTokenResult((HashMap<String, Object>)o, e);
    }

    public void onWxTokenResult(HashMap<String, Object> params, AVException e) {
        if (e == null && params != null) {
            Logger.logMap(params);

            AVUserInfo.loginWithAuthData(AVUserInfo.class, new AVUser.AVThirdPartyUserAuth(ObjectConverter.toText(params.get("access_token")),
                            ObjectConverter.toText(params.get("expires_in").toString()),
                            "weixin", ObjectConverter.toText(params.get("openid").toString())),
                    new WxAuthLoginCallback(this));
        } else {
            receiver.activity.showError(e);
        }
    }
}
