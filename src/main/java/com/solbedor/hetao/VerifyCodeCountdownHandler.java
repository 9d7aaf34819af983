/*
 * Runs the verification-code countdown on ForgetPasswordActivity, one what 0 message per second,
 * reposting through the activity's countdownHandler while countdownSeconds stays positive.
 */
package com.solbedor.hetao;

import android.os.Handler;
import android.os.Message;

class VerifyCodeCountdownHandler extends Handler{

    final ForgetPasswordActivity activity;

    VerifyCodeCountdownHandler(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 0) {
            // The counter drops before it is shown. With countdownSeconds at 60, the first tick
            // shows 59, and the tick that reaches 0 restores the button.
            activity.countdownSeconds--;
            if (activity.countdownSeconds > 0) {
                activity.getVerifyCodeBtn.setText(String.valueOf(activity.countdownSeconds));
                activity.countdownHandler.sendEmptyMessageDelayed(0, 1000L);
            } else {
                // At 0 the button becomes clickable, red and labelled again, and no further tick
                // is posted.
                activity.getVerifyCodeBtn.setClickable(true);
                activity.getVerifyCodeBtn.setTextColor(activity.getResources().getColor(R.color.standard_red_font_color));
                activity.getVerifyCodeBtn.setBackgroundResource(R.drawable.btn_red_border_background);
                activity.getVerifyCodeBtn.setText("验证码");
            }
        }
    }
}
