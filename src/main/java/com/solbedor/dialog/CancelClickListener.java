/*
 * Closes its dialog through DialogUtils.dismissDialog, which does nothing if the activity is
 * finishing or the dialog is not showing.
 */
package com.solbedor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

final class CancelClickListener implements View.OnClickListener {
	final Dialog dialog;
	final Activity activity;

	CancelClickListener(Dialog dialog, Activity activity) {
		this.dialog = dialog;
		this.activity = activity;
	}

	public void onClick(View view) {
		DialogUtils.dismissDialog(dialog, activity);
	}
}
