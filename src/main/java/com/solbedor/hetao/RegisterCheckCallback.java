/*
 * Handles the phone-number registration check. On a successful response it reads the signup flag,
 * and then either requests an SMS code of type REGISTER, which continues in VerifyCodeCallback, or
 * shows an error dialog. An error or a null result goes to the activity's error display.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.api.CloudApi;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.util.Logger;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;

/**
 * 验证手机号是否注册回调
 */

class RegisterCheckCallback extends FunctionCallback {
    final RegisterActivity activity;

    RegisterCheckCallback(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void done(Object o, AVException e) {
        handleResult((HashMap<String, Object>) o, e);
    }

    public void handleResult(HashMap<String, Object> result, AVException e) {
        if ((e == null) && (result != null)) {
            Logger.logMap(result);
            // Only the value 1 requests a code. Any other value, including the fallback 0, shows
            // the error dialog.
            int isRegistered = ObjectConverter.toInt(result.get("signup"), 0);
            if (isRegistered == 1) {
                // The phone number is read from the activity at the time the response arrives.
                CloudApi.getInstance().requestSmsCode(activity.phoneNumber,
                        "REGISTER", new VerifyCodeCallback(this));
            } else {
                DialogUtils.showError(activity, "该手机号码已被注册");
            }

        } else {
            activity.showError(e);
        }
    }
}
