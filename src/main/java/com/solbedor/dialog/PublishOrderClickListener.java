/*
 * Click handler for the publish-order dialog that closes it through DialogUtils.dismissDialog, but
 * only while the activity is not finishing and the dialog is showing.
 */
package com.solbedor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

class PublishOrderClickListener implements View.OnClickListener {
	final PublishOrderDialog owner;
	final Dialog dialog;
	final Activity activity;

	PublishOrderClickListener(PublishOrderDialog publishorderdialog, Dialog dialog, Activity activity) {
		owner = publishorderdialog;
		this.dialog = dialog;
		this.activity = activity;
	}

	public void onClick(View view) {
		DialogUtils.dismissDialog(dialog, activity);
	}
}
