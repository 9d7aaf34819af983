/*
 * Middle step of registration: once the sign-up cloud call succeeds, it logs the user in by phone
 * number and hands off to RegisterLoginCallback, which dismisses the progress dialog.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.FunctionCallback;

import com.solbedor.dialog.DialogUtils;

import java.util.HashMap;

class RegisterSignUpCallback extends FunctionCallback {
    final RegisterSmsVerifyCallback smsVerifyCallback;

    RegisterSignUpCallback(RegisterSmsVerifyCallback smsVerifyCallback) {
        this.smsVerifyCallback = smsVerifyCallback;
    }

    @Override
    public void done(Object o, AVException e) {
        HashMap<String,Object>map = (HashMap<String,Object>) o;
        handleResult(map, e);
    }

    public void handleResult(HashMap<String,Object>map, AVException e) {
        if (e == null && map != null) {

            // The activity's phoneNumber and the SMS callback's phoneNumber field are passed as
            // the two login arguments; the progress dialog stays open until the login reply.
            AVUser.loginByMobilePhoneNumberInBackground(smsVerifyCallback.activity.phoneNumber, smsVerifyCallback.phoneNumber, new RegisterLoginCallback(this));

        } else {
            // On failure the dialog is closed here because no login step follows.
            DialogUtils.dismissDialog(smsVerifyCallback.activity.progressDialog, smsVerifyCallback.activity);
            smsVerifyCallback.activity.showError(e);
        }
    }
}
