/*
 * Runs when the user confirms logging in after a password reset. It dismisses the dialog and then
 * starts a login with the activity's phone number and the new password, and
 * ResetPasswordLoginCallback handles the outcome.
 */
package com.solbedor.hetao;

import android.app.Dialog;

import com.solbedor.dialog.DialogCallback;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.leancloud.entity.AVUserInfo;

class ResetPasswordConfirmListener implements DialogCallback {

    final ResetPasswordHandler handler;
    final String password;

    ResetPasswordConfirmListener(ResetPasswordHandler handler, String password) {
        this.handler = handler;
        this.password = password;
    }

    @Override
    public void onAction(Dialog dialog) {
        DialogUtils.dismissDialog(dialog, handler.activity);
        AVUserInfo.loginByMobilePhoneNumberInBackground(handler.activity.phoneNumber, password, new ResetPasswordLoginCallback(this));
    }
}
