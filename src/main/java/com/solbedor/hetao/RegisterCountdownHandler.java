/*
 * Runs the resend countdown on the register screen's verify-code button. Each message with what
 * equal to 0 subtracts one second and, while time remains, shows the number and posts the next
 * message a second later.
 */
package com.solbedor.hetao;

import android.os.Handler;
import android.os.Message;

class RegisterCountdownHandler extends Handler {

    final RegisterActivity activity;

    RegisterCountdownHandler(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Other message codes are ignored. Starting from 60, the first message shows 59; the 60th
        // reaches 0 and restores the button's clickability, red styling and label.
        if (msg.what == 0) {
            activity.countdownSeconds -= 1;
            if (activity.countdownSeconds > 0) {
                activity.getVerifyCodeBtn.setText(String.valueOf(activity.countdownSeconds));
                activity.countdownHandler.sendEmptyMessageDelayed(0, 1000);
            } else {
                activity.getVerifyCodeBtn.setClickable(true);
                activity.getVerifyCodeBtn.setTextColor(activity.getResources().getColor(R.color.standard_red_font_color));
                activity.getVerifyCodeBtn.setBackgroundResource(R.drawable.btn_red_border_background);
                activity.getVerifyCodeBtn.setText("验证码");
            }
        }
    }
}
