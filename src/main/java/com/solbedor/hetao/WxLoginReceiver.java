/*
 * Listens for the WeChat login broadcast and passes its authorization code to CloudApi.wechatAuth.
 * WxLoginTokenCallback then turns the reply into a LeanCloud login. Broadcasts with any other
 * action are ignored.
 */
package com.solbedor.hetao;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solbedor.api.CloudApi;
import com.solbedor.util.Logger;

class WxLoginReceiver extends BroadcastReceiver
{
    final LoginActivity activity;
    
    WxLoginReceiver(LoginActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onReceive(Context context, Intent intent)
    {
        String action = intent.getAction();
        Logger.logMessage("===================");
        // Only this action is handled; the code extra is read from the same intent.
        if ("android.intent.action.WXLoginAction".equals(action))
        {
            String code = intent.getStringExtra("code");
            Logger.logMessage("===================" + code);
            CloudApi.getInstance().wechatAuth(code, new WxLoginTokenCallback(this));
        }
    }
}
