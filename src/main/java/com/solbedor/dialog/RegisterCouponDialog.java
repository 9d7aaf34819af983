/*
 * Shows a transparent, animated dialog with two click targets: the use button runs btnCallback
 * through UseCouponClickListener, and a tap elsewhere on the layout runs ivCallback through
 * ViewCouponClickListener. Both callbacks receive the dialog, and neither listener closes it.
 */
package com.solbedor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.solbedor.hetao.R;

public class RegisterCouponDialog {
	private static RegisterCouponDialog registerCouponDialogInstance;
	public static synchronized RegisterCouponDialog getInstance() {
		if (registerCouponDialogInstance == null) {
			registerCouponDialogInstance = new RegisterCouponDialog();
		}
		return registerCouponDialogInstance;
	}
	
	public void showRegisterCoupon(Activity activity, DialogCallback btnCallback, DialogCallback ivCallback) {
		final Dialog dialog = new Dialog(activity, R.style.DialogTransparent);
		LayoutInflater inflater = activity.getLayoutInflater();
		View layout = inflater.inflate(R.layout.dialog_register_get_coupon, null);

		Button useBtn = (Button) layout.findViewById(R.id.useBtn);
		useBtn.setOnClickListener(new UseCouponClickListener(this, btnCallback, dialog));
		
		// A click on useBtn is consumed by the button, so only taps elsewhere reach this listener;
		// ivCallback must be non-null.
		layout.setOnClickListener(new ViewCouponClickListener(this, ivCallback, dialog));
		
		dialog.setContentView(layout);
		dialog.getWindow().setWindowAnimations(R.style.dialog_anim);
		
		if (activity != null && !activity.isFinishing()) {
			dialog.show();
		}
	}
}
