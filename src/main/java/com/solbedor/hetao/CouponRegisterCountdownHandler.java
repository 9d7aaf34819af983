/*
 * Runs the verify-code countdown on the activity's handler: each message 0 lowers the activity's
 * countdown, then either shows the new value and posts itself again one second later or restores
 * the button.
 */
package com.solbedor.hetao;

import android.os.Handler;
import android.os.Message;

class CouponRegisterCountdownHandler extends Handler {
	final CouponRegisterActivity activity;

	CouponRegisterCountdownHandler(CouponRegisterActivity activity) {
		this.activity = activity;
	}

	// Counts the verify-code button down once per second, then re-enables it.
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 0:
			activity.countdown--;
			// Starting from 60, the button shows 59 down to 1; the message that brings countdown
			// to 0 makes the button clickable again with red styling.
			if (activity.countdown > 0) {
				activity.getVerifyCodeBtn.setText(String.valueOf(activity.countdown));
				activity.countdownHandler.sendEmptyMessageDelayed(0, 1000);
			} else {
				activity.getVerifyCodeBtn.setClickable(true);
				activity.getVerifyCodeBtn.setTextColor(activity.getResources().getColor(R.color.standard_red_font_color));
				activity.getVerifyCodeBtn.setBackgroundResource(R.drawable.btn_red_border_background);
				activity.getVerifyCodeBtn.setText("验证码");
			}
			break;
		}
	}
}
