/*
 * Handles the password-reset cloud function result. On success it shows nothing itself and instead
 * posts what 0, with the new password in obj, to the activity's resultHandler; on failure it shows
 * the error.
 */
package com.solbedor.hetao;

import android.os.Message;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;

import java.util.HashMap;

class ResetPasswordResultCallback extends FunctionCallback {

    final ForgetPasswordActivity activity;

    final String password;

    ResetPasswordResultCallback(ForgetPasswordActivity activity, String password) {
        this.activity = activity;
        this.password = password;
    }

    @Override
    public void done(Object o, AVException e) {
        handleResult((HashMap<String, Object>) o, e);
    }

    public void handleResult(HashMap<String, Object> result, AVException e) {
        // A null result with no exception is treated like a failure and passed to showError.
        if (e == null && result != null) {
            Message msg = new Message();
            // The password travels in obj so the login step can use it after the confirm dialog.
            msg.obj = password;
            msg.what = 0;
            activity.resultHandler.sendMessage(msg);
        } else {
            activity.showError(e);
        }
    }
}
