/*
 * Final step of the register chain, run after login by phone. It closes the progress dialog, then
 * on success saves the installation and shows a login-success dialog whose dismissal
 * RegisterLoginDismissListener handles. On failure it shows the error.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.LogInCallback;

import com.solbedor.dialog.DialogUtils;

class RegisterLoginCallback extends LogInCallback<AVUser> {
    final RegisterSignUpCallback signUpCallback;

    RegisterLoginCallback(RegisterSignUpCallback signUpCallback) {
        this.signUpCallback = signUpCallback;
    }

    @Override
    public void done(AVUser avUser, AVException e) {
        // The activity is reached through the sign-up and SMS callbacks, and the dialog is
        // dismissed before either branch runs.
        DialogUtils.dismissDialog(signUpCallback.smsVerifyCallback.activity.progressDialog, signUpCallback.smsVerifyCallback.activity);
        if (e == null) {
            signUpCallback.smsVerifyCallback.activity.saveInstallation();
            DialogUtils.showSuccessThenDismiss(signUpCallback.smsVerifyCallback.activity, "登录成功", new RegisterLoginDismissListener(this));
        } else {
            signUpCallback.smsVerifyCallback.activity.showError(e);
        }
    }
}
