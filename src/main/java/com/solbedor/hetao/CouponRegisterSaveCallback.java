/*
 * When the installation save succeeds, activates the current installation as a device through the
 * cloud API; a failed save ends the chain without any message to the user.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVInstallation;
import com.avos.avoscloud.SaveCallback;
import com.solbedor.api.CloudApi;

class CouponRegisterSaveCallback extends SaveCallback {
	final CouponRegisterActivity activity;

	CouponRegisterSaveCallback(CouponRegisterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void done(AVException exception) {
		if (exception == null) {
			CloudApi.getInstance().activateDevice(AVInstallation.getCurrentInstallation(), true, new CouponRegisterInstallationCallback(this));
		}
	}
}
