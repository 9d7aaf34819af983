/*
 * After the login success dialog closes, returns the activity stack to MainActivity and sends a
 * broadcast with the coupon tip action, reaching the activity through the login, sign-up and
 * submit callback chain.
 */
package com.solbedor.hetao;

import android.content.DialogInterface;
import android.content.Intent;

import com.solbedor.util.ActivityStack;

class CouponRegisterDismissListener implements DialogInterface.OnDismissListener {
	final CouponRegisterLogInCallback logInCallback;

	CouponRegisterDismissListener(CouponRegisterLogInCallback logInCallback) {
		this.logInCallback = logInCallback;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		ActivityStack.getInstance().returnTo(MainActivity.class);
		logInCallback.signUpCallback.submitCallback.activity.sendBroadcast(new Intent("BroadcastReceiverLoginCouponTips"));
	}
}
