/*
 * Completes a LeanCloud username login for LoginActivity. On success it saves the installation,
 * sends the BroadcastReceiverWebView broadcast and shows a success dialog whose dismissal calls
 * exitLogin. On failure it shows the error.
 */
package com.solbedor.hetao;

import android.content.Intent;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.LogInCallback;
import com.solbedor.dialog.DialogUtils;

class LoginCallback extends LogInCallback<AVUser>
{
    final LoginActivity activity;
    
    LoginCallback(LoginActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void done(AVUser data, AVException t)
    {
        // Success needs both a user and no exception; anything else goes to showError.
        if (data != null && t == null)
        {
            activity.saveInstallation();
            activity.sendBroadcast(new Intent("BroadcastReceiverWebView"));
            // The text means "login succeeded"; exitLogin waits until this dialog is dismissed.
            DialogUtils.showSuccessThenDismiss(
                    activity, 
                    "登录成功", 
                    new LoginSuccessDismissListener(this));
        }
        else
        {
            activity.showError(t);
        }
    }
}
