/*
 * On click, hands its dialog to the callback without dismissing it; the callback must be non-null.
 */
package com.solbedor.dialog;

import android.app.Dialog;
import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {
	final DialogCallback callback;
	final Dialog dialog;

	ConfirmClickListener(DialogCallback dialogcallback, Dialog dialog) {
		callback = dialogcallback;
		this.dialog = dialog;
	}

	public void onClick(View view) {
		callback.onAction(dialog);
	}
}
