/*
 * Handler given the clicked dialog, so it can close it.
 */
package com.solbedor.dialog;

import android.app.Dialog;

public interface DialogCallback {
	void onAction(Dialog dialog);
}
