/*
 * On click, passes its dialog to the negative callback and does nothing when that callback is
 * null; it never dismisses the dialog itself.
 */
package com.solbedor.dialog;

import android.app.Dialog;
import android.view.View;

final class CancelCallbackClickListener implements View.OnClickListener {
	final DialogCallback callback;
	final Dialog dialog;

	CancelCallbackClickListener(DialogCallback dialogcallback, Dialog dialog) {
		callback = dialogcallback;
		this.dialog = dialog;
	}

	public void onClick(View view) {
		if (callback != null) {
			callback.onAction(dialog);
		}
	}

}
