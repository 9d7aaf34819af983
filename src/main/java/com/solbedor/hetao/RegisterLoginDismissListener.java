/*
 * Ends registration once the login dialog closes. The stack is cleared before the broadcast is
 * sent, using the register activity from the callback chain as the context.
 */
package com.solbedor.hetao;

import android.content.DialogInterface;
import android.content.Intent;

import com.solbedor.util.ActivityStack;

class RegisterLoginDismissListener implements DialogInterface.OnDismissListener {
    final RegisterLoginCallback loginCallback;

    RegisterLoginDismissListener(RegisterLoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        //回到主页面
        ActivityStack.getInstance().clearTo(MainActivity.class);
        //广播通知主界面更新登陆提示
        loginCallback.signUpCallback.smsVerifyCallback.activity.sendBroadcast(new Intent("BroadcastReceiverLoginCouponTips"));
    }
}
