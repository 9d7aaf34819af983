/*
 * On click, passes its dialog to the positive callback, skipping a null callback; closing the
 * dialog is left to that callback.
 */
package com.solbedor.dialog;

import android.app.Dialog;
import android.view.View;

final class ConfirmCallbackClickListener implements View.OnClickListener {
	final DialogCallback callback;
	final Dialog dialog;

	ConfirmCallbackClickListener(DialogCallback dialogcallback, Dialog dialog) {
		callback = dialogcallback;
		this.dialog = dialog;
	}

	public void onClick(View view) {
		if (callback != null) {
			callback.onAction(dialog);
		}
	}
}
