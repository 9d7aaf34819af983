/*
 * First step of the registration chain: it handles the SMS verification reply and, on success,
 * registers through CloudApi.registerWithMobile. It passes itself to RegisterSignUpCallback so
 * later steps can reach the activity.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;

import com.solbedor.api.CloudApi;
import com.solbedor.dialog.DialogUtils;

import java.util.HashMap;

class RegisterSmsVerifyCallback extends FunctionCallback {
    final RegisterActivity activity;
    final String phoneNumber;

    RegisterSmsVerifyCallback(RegisterActivity activity, String phoneNumber) {
        this.activity = activity;
        // This phoneNumber is the value given by the caller, separate from activity.phoneNumber;
        // both are passed to registerWithMobile and later to login.
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void done(Object o, AVException e) {
        HashMap<String,Object>map = (HashMap<String,Object>) o;
        handleResult(map, e);
    }

    public void handleResult(HashMap<String,Object>map, AVException e) {
        if (e == null && map != null) {
            //注册成功自动登录
            CloudApi.getInstance().registerWithMobile(activity.phoneNumber, phoneNumber, new RegisterSignUpCallback(this));
        } else {
            // Failure closes the progress dialog here, since no later step will run to close it.
            DialogUtils.dismissDialog(activity.progressDialog, activity);
            activity.showError(e);
        }
    }
}
