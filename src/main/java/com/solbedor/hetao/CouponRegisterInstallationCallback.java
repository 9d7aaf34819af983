/*
 * Receives the device activation reply that follows the installation save; it only logs the result
 * when the call succeeded with a non-null value, and failures are ignored.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.util.Logger;

class CouponRegisterInstallationCallback extends FunctionCallback<Object> {
	final CouponRegisterSaveCallback saveCallback;

	CouponRegisterInstallationCallback(CouponRegisterSaveCallback saveCallback) {
		this.saveCallback = saveCallback;
	}

	@Override
	public void done(Object result, AVException e) {
		if (e == null && result != null) {
			Logger.logObject(result);
		}
	}
}
