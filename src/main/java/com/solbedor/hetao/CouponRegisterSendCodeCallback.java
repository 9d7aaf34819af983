/*
 * Handles the reply to a verify-code request for the given phone number. A voice code shows the
 * server message as a warning, any other type as a success, and an empty message shows no dialog.
 * It then shows the target number and starts a 60-second countdown that disables the gray-styled
 * button until CouponRegisterCountdownHandler restores it.
 */
package com.solbedor.hetao;

import android.text.TextUtils;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;

class CouponRegisterSendCodeCallback extends FunctionCallback<HashMap<String, Object>> {
	final CouponRegisterActivity activity;
	final String phoneNumber;

	CouponRegisterSendCodeCallback(CouponRegisterActivity activity, String phoneNumber) {
		this.activity = activity;
		this.phoneNumber = phoneNumber;
	}

	@Override
	public void done(HashMap<String, Object> result, AVException e) {
		handleResult(result, e);
	}

	public void handleResult(HashMap<String, Object> map, AVException exception) {
		if (exception != null || map == null) {
			activity.showError(exception);
			return;
		}

		String type = ObjectConverter.toText(map.get("type"));
		String message = ObjectConverter.toText(map.get("message"));
		if ("voice".equals(type)) {
			if (!TextUtils.isEmpty(message)) {
				DialogUtils.showWarning(activity, message);
			}
		} else {
			if (!TextUtils.isEmpty(message)) {
				DialogUtils.showSuccess(activity, message);
			}
		}

		activity.phoneNumberHitTv.setText("已发送验证码至" + phoneNumber);

		// Set before the first message, so the handler's first decrement shows 59;
		// sendEmptyMessage delivers that message without delay.
		activity.countdown = 60;
		activity.getVerifyCodeBtn.setClickable(false);
		activity.getVerifyCodeBtn.setTextColor(activity.getResources().getColor(R.color.standard_gray_font_color));
		activity.getVerifyCodeBtn.setBackgroundResource(R.drawable.btn_gray_border_background);
		activity.countdownHandler.sendEmptyMessage(0);
	}
}
