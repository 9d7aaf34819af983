/*
 * When the login success dialog is dismissed, calls exitLogin on the LoginActivity, reached
 * through the LoginCallback that showed the dialog.
 */
package com.solbedor.hetao;

import android.content.DialogInterface;

class LoginSuccessDismissListener implements DialogInterface.OnDismissListener
{
    final LoginCallback loginCallback;
    
    LoginSuccessDismissListener(LoginCallback loginCallback)
    {
        this.loginCallback = loginCallback;
    }

    @Override
    public void onDismiss(DialogInterface dialog)
    {
        loginCallback.activity.exitLogin();
    }
}
