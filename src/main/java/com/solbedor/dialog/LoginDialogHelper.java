/*
 * Lazily created singleton that shows a sign-in prompt dialog whose only wired control is the
 * login button. Closing the dialog and any follow-up are left to the DialogCallback, which
 * receives the dialog.
 */
package com.solbedor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import com.solbedor.hetao.R;

public class LoginDialogHelper {

	private static LoginDialogHelper instance;

	public static synchronized LoginDialogHelper getInstance() {
		if (instance == null) {
			instance = new LoginDialogHelper();
		}
		return instance;
	}
	
	public void showLoginDialog(Activity activity, DialogCallback callback) {
		Dialog dialog = new Dialog(activity, R.style.DialogTransparent);
		View view = activity.getLayoutInflater().inflate(R.layout.dialog_sign_in_login, null);
		Button loginBtn = (Button) view.findViewById(R.id.loginBtn);

        loginBtn.setOnClickListener(new LoginButtonListener(this, callback, dialog));

		dialog.setContentView(view);
		dialog.getWindow().setWindowAnimations(R.style.dialog_anim);
		// Showing is skipped on a finishing activity; the dialog is not returned, so it cannot be
		// shown later.
		if (activity != null && !activity.isFinishing()) {
			dialog.show();
		}
	}
	
}
