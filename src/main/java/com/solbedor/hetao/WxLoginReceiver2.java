/*
 * Broadcast receiver bound to LoginDialogActivity that starts the WeChat login. For the
 * WXLoginAction action it takes the code extra and exchanges it through CloudApi.wechatAuth, and
 * WxLoginCodeCallback handles the result. Any other action is ignored after the log line.
 */
package com.solbedor.hetao;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solbedor.api.CloudApi;
import com.solbedor.util.Logger;

/**********************使用微信登录的回调**********************************/

class WxLoginReceiver2 extends BroadcastReceiver {

    LoginDialogActivity activity;

    WxLoginReceiver2(LoginDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Logger.logMessage("===================");

        if("android.intent.action.WXLoginAction".equals(action)) {
            String code = intent.getStringExtra("code");
            Logger.logMessage("===================" + code);
            CloudApi.getInstance().wechatAuth(code, new WxLoginCodeCallback(this));
        }
    }
}
