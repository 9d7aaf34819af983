/*
 * Layout-click handler for RegisterCouponDialog that hands the dialog to its callback, which must
 * be non-null; the dialog stays open afterwards.
 */
package com.solbedor.dialog;

import android.app.Dialog;
import android.view.View;

class ViewCouponClickListener implements View.OnClickListener {
	final RegisterCouponDialog owner;
	final DialogCallback callback;
	final Dialog dialog;
	ViewCouponClickListener(RegisterCouponDialog registercoupondialog, DialogCallback callback, Dialog dialog) {
		owner = registercoupondialog;
		this.callback = callback;
		this.dialog = dialog;
	}
	
	public void onClick(View view) {
		callback.onAction(dialog);
	}
}
