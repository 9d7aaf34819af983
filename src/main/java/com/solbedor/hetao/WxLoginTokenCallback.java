/*
 * Turns the token reply from CloudApi.wechatAuth into a LeanCloud third-party login. access_token,
 * expires_in and openid become the auth data under the weixin platform, and WxLoginCallback
 * finishes the login. A failed reply, or one with no data, goes to LoginActivity.showError.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.leancloud.entity.AVUserInfo;
import com.solbedor.util.Logger;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;

class WxLoginTokenCallback extends FunctionCallback<HashMap<String, Object>>
{
    final WxLoginReceiver owner;
    
    WxLoginTokenCallback(WxLoginReceiver owner)
    {
        this.owner = owner;
    }
    
    @Override
    public void done(HashMap<String, Object> result, AVException t)
    {
        onTokenReceived((HashMap<String, Object>) result, t);
    }

    /**
     * Reached only through done; the receiver chain gives access to LoginActivity for errors and
     * for WxLoginCallback.
     */
    public void onTokenReceived(HashMap<String, Object> data, AVException t)
    {
        if (t == null && data != null)
        {
            Logger.logMap(data);
            // 此token可直接用于登录leancloud第三方账户

            AVUserInfo.loginWithAuthData(
                    AVUserInfo.class, 
                    new AVUser.AVThirdPartyUserAuth(
                            ObjectConverter.toText(data.get("access_token")),
                            ObjectConverter.toText(data.get("expires_in").toString()),
                            "weixin", 
                            ObjectConverter.toText(data.get("openid").toString())), 
                    new WxLoginCallback(this));
        }
        else
        {
            owner.activity.showError(t);
        }
    }
}
