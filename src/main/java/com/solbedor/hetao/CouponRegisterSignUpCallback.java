/*
 * Second step of coupon registration: after the registration cloud call succeeds, logs in with the
 * activity's phone number and the password kept on the submit callback. On failure it closes the
 * loading dialog, logs a marker message and shows the error; on success the dialog stays open
 * until the login callback closes it.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.util.Logger;

import java.util.HashMap;

class CouponRegisterSignUpCallback extends FunctionCallback<HashMap<String, Object>> {

	final CouponRegisterSubmitCallback submitCallback;

	CouponRegisterSignUpCallback(CouponRegisterSubmitCallback submitCallback) {
		this.submitCallback = submitCallback;
	}

	@Override
	public void done(HashMap<String, Object> result, AVException e) {
		handleResult(result, e);
	}

	public void handleResult(HashMap<String, Object> map, AVException exception) {
		if (exception != null || map == null) {
			DialogUtils.dismissDialog(submitCallback.activity.loadingDialog, submitCallback.activity);
			Logger.logMessage("registrationWithMobile");
			submitCallback.activity.showError(exception);
			return;
		}

		AVUser.loginByMobilePhoneNumberInBackground(submitCallback.activity.phoneNumber, submitCallback.password, new CouponRegisterLogInCallback(this));
	}
}
