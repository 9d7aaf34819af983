/*
 * Handles the send-verification-code result for ForgetPasswordActivity. On success it shows any
 * server message, makes the code button unclickable and grey, and posts the first countdown tick
 * one second later.
 */
package com.solbedor.hetao;

import android.text.TextUtils;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;

class SendVerifyCodeCallback extends FunctionCallback {

    final ForgetPasswordActivity activity;

    SendVerifyCodeCallback(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void done(Object o, AVException e) {
        handleResult((HashMap<String, Object>) o, e);
    }

    public void handleResult(HashMap<String, Object> result, AVException e) {
        if (e == null && result != null) {
            String message = ObjectConverter.toText(result.get("message"));
            // An empty message skips the dialog, but the button is still locked and the countdown
            // still starts.
            if (!TextUtils.isEmpty(message)) {
                DialogUtils.showSuccess(activity, message);
            }
            activity.getVerifyCodeBtn.setClickable(false);
            activity.getVerifyCodeBtn.setTextColor(activity.getResources().getColor(R.color.standard_gray_font_color));
            activity.getVerifyCodeBtn.setBackgroundResource(R.drawable.btn_gray_border_background);
            // what 0 is the tick code VerifyCodeCountdownHandler acts on, and each tick reposts
            // itself while countdownSeconds stays above 0.
            activity.countdownHandler.sendEmptyMessageDelayed(0, 1000L);
        } else {
            activity.showError(e);
        }
    }
}
