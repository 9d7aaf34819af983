/*
 * Takes the login result after coupon registration and closes the loading dialog in every case. On
 * failure it shows the error; on success it saves the installation and shows a success dialog
 * whose dismissal returns to MainActivity and sends the coupon tip broadcast.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.LogInCallback;
import com.solbedor.dialog.DialogUtils;

class CouponRegisterLogInCallback extends LogInCallback<AVUser> {
	final CouponRegisterSignUpCallback signUpCallback;

	CouponRegisterLogInCallback(CouponRegisterSignUpCallback signUpCallback) {
		this.signUpCallback = signUpCallback;
	}

	@Override
	public void done(AVUser user, AVException exception) {
		DialogUtils.dismissDialog(signUpCallback.submitCallback.activity.loadingDialog, signUpCallback.submitCallback.activity);
		if (exception != null) {
			signUpCallback.submitCallback.activity.showError(exception);
			return;
		}

		signUpCallback.submitCallback.activity.saveInstallation();
		DialogUtils.showSuccessThenDismiss(signUpCallback.submitCallback.activity, "登录成功", new CouponRegisterDismissListener(this));
	}
}
