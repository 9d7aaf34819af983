/*
 * Dialog button action for the login coupon tip: closes the dialog through the receiver's
 * activity, then opens CouponListActivity from that same activity.
 */
package com.solbedor.hetao;

import android.app.Dialog;
import android.content.Intent;

import com.solbedor.dialog.DialogCallback;
import com.solbedor.dialog.DialogUtils;

class OpenCouponListAction implements DialogCallback {

	final MainActivity.LoginCouponTipsReceiver owner;

	OpenCouponListAction(MainActivity.LoginCouponTipsReceiver owner) {
		this.owner = owner;
	}

	@Override
	public void onAction(Dialog dialog) {
		DialogUtils.dismissDialog(dialog, owner.activity);
		Intent intent = new Intent(owner.activity, CouponListActivity.class);
		owner.activity.startActivity(intent);
	}
}
