/*
 * Use-button handler for RegisterCouponDialog that gives the dialog to btnCallback and does
 * nothing when it is null; the dialog is not dismissed here.
 */
package com.solbedor.dialog;

import android.app.Dialog;
import android.view.View;

class UseCouponClickListener implements View.OnClickListener {
	final RegisterCouponDialog owner;
	final DialogCallback callback;
	final Dialog dialog;

	UseCouponClickListener(RegisterCouponDialog registercoupondialog, DialogCallback callback, Dialog dialog) {
		owner = registercoupondialog;
		this.callback = callback;
		this.dialog = dialog;
	}

	public void onClick(View view) {
		if (callback != null) {
			callback.onAction(dialog);
		}
	}
}
