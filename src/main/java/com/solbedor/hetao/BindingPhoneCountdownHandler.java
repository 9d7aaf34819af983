/*
 * Drives the one-second verify-code countdown. Each what=0 message lowers countdownSeconds and
 * schedules the next tick until the count reaches zero, and then the button is restored.
 */
package com.solbedor.hetao;

import android.os.Handler;
import android.os.Message;

class BindingPhoneCountdownHandler extends Handler {
  final BindingPhoneActivity activity;

  BindingPhoneCountdownHandler(BindingPhoneActivity paramBindingPhoneActivity) {
    this.activity = paramBindingPhoneActivity;
  }

  public void handleMessage(Message paramMessage) {
    super.handleMessage(paramMessage);
    if (paramMessage.what == 0) {
      this.activity.countdownSeconds -= 1;
      // Starting from 60, the button shows 59 down to 1, one number a second; the tick that brings
      // the count to 0 restores the red button instead of rescheduling.
      if (this.activity.countdownSeconds > 0) {
        this.activity.getVerifyCodeBtn.setText(String.valueOf(activity.countdownSeconds));
        this.activity.countdownHandler.sendEmptyMessageDelayed(0, 1000L);
        return;
      }
      this.activity.getVerifyCodeBtn.setClickable(true);
      this.activity.getVerifyCodeBtn.setTextColor(this.activity.getResources().getColor(R.color.standard_red_font_color));
      this.activity.getVerifyCodeBtn.setBackgroundResource(R.drawable.btn_red_border_background);
      this.activity.getVerifyCodeBtn.setText("验证码");
    }
  }
}
