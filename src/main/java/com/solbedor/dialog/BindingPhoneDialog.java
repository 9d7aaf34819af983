/*
 * Shows a transparent, animated dialog from the binding-phone layout, whose close image gets a
 * DialogDismissListener built from this singleton, the dialog and the activity. The singleton
 * keeps no state, so each call builds a new dialog, shown only while the activity is not
 * finishing.
 */
package com.solbedor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.solbedor.hetao.R;

public class BindingPhoneDialog {
	private static BindingPhoneDialog bindingPhoneDialogInstance;
	public static synchronized BindingPhoneDialog getInstance() {
		if (bindingPhoneDialogInstance == null) {
			bindingPhoneDialogInstance = new BindingPhoneDialog();
		}
		return bindingPhoneDialogInstance;
	}
	
	public void showBindingPhone(Activity activity) {
		final Dialog dialog = new Dialog(activity, R.style.DialogTransparent);
		LayoutInflater inflater = activity.getLayoutInflater();
		View layout = inflater.inflate(R.layout.dialog_binding_phone, null);

		ImageView iv = (ImageView) layout.findViewById(R.id.closeBtn);
		iv.setOnClickListener(new DialogDismissListener(this, dialog, activity));
		
		dialog.setContentView(layout);
		dialog.getWindow().setWindowAnimations(R.style.dialog_anim);
		if (activity != null && !activity.isFinishing()) {
			dialog.show();
		}
	}

}
