/*
 * Handles the SMS code request started by RegisterCheckCallback. The server message is shown as a
 * warning for voice delivery and as a success otherwise. The register screen then starts a
 * 60-second countdown: the code button is made unclickable and grayed before message 0 is sent to
 * the activity's countdown handler. An error or a null result goes to the error display.
 */
package com.solbedor.hetao;

import android.text.TextUtils;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;

/**
 * 请求短信验证码回调
 */

class VerifyCodeCallback extends FunctionCallback{
    final RegisterCheckCallback registerCallback;

    VerifyCodeCallback(RegisterCheckCallback registerCallback) {
        this.registerCallback = registerCallback;
    }

    @Override
    public void done(Object o, AVException e) {
        handleResult((HashMap<String, Object>) o, e);
    }

    public void handleResult(HashMap<String, Object> result, AVException e) {
        if ((e == null) && (result != null)) {
            String type = ObjectConverter.toText(result.get("type"));
            String message = ObjectConverter.toText(result.get("message"));
            if ("voice".equals(type)) {
                // An empty or missing message shows no dialog, but the countdown still starts.
                if (!TextUtils.isEmpty(message)) {
                    DialogUtils.showWarning(registerCallback.activity, message);
                }
            } else {
                if (!TextUtils.isEmpty(message)) {
                    DialogUtils.showSuccess(registerCallback.activity, message);
                }
            }
            // The seconds are set before sendEmptyMessage, so the handler finds 60 when it handles
            // the first message.
            registerCallback.activity.countdownSeconds = 60;
            registerCallback.activity.getVerifyCodeBtn.setClickable(false);
            registerCallback.activity.getVerifyCodeBtn.setTextColor(registerCallback.activity.getResources()
                    .getColor(R.color.standard_gray_font_color));
            registerCallback.activity.getVerifyCodeBtn.setBackgroundResource(R.drawable.btn_gray_border_background);

            registerCallback.activity.countdownHandler.sendEmptyMessage(0);
        } else {
            registerCallback.activity.showError(e);
        }
    }
}
