/*
 * Starts the coupon registration chain: holds the password for the later steps and, when the
 * submit call succeeds, registers the activity's phone number with it through the cloud API. A
 * failure or null reply closes the loading dialog and shows the error; on success the dialog stays
 * up for the sign-up and login steps.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.api.CloudApi;
import com.solbedor.dialog.DialogUtils;

import java.util.HashMap;

class CouponRegisterSubmitCallback extends FunctionCallback<HashMap<String, Object>> {
	final CouponRegisterActivity activity;
	final String password;

	CouponRegisterSubmitCallback(CouponRegisterActivity activity, String password) {
		this.activity = activity;
		this.password = password;
	}

	@Override
	public void done(HashMap<String, Object> result, AVException e) {
		handleResult(result, e);
	}

	public void handleResult(HashMap<String, Object> map, AVException exception) {
		if (exception != null || map == null) {
			DialogUtils.dismissDialog(activity.loadingDialog, activity);
			activity.showError(exception);
			return;
		}

		CloudApi.getInstance().registerWithMobile(activity.phoneNumber, password, new CouponRegisterSignUpCallback(this));
	}
}
