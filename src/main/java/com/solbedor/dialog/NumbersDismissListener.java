/*
 * Confirm-button handler for NumbersDialog that closes the dialog through
 * NumbersDialog.dismissDialog, which checks the activity and whether the dialog is showing.
 */
package com.solbedor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

class NumbersDismissListener implements View.OnClickListener {
	final NumbersDialog owner;
	final Dialog dialog;
	final Activity activity;

	NumbersDismissListener(NumbersDialog numbersdialog, Dialog dialog, Activity activity) {
		owner = numbersdialog;
		this.dialog = dialog;
		this.activity = activity;
	}

	public void onClick(View view) {
		NumbersDialog.dismissDialog(dialog, activity);
	}
}
