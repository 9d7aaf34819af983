/*
 * Lazily created singleton that builds, shows and returns a full-screen tip dialog with a fixed
 * image. Tapping the layout's container closes it through CouponTipClickListener. Each call makes
 * a new Dialog, so the singleton holds no state for any one dialog.
 */
package com.solbedor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solbedor.hetao.R;

public class CouponTipDialog {
	private static CouponTipDialog instance;
	
	public static synchronized CouponTipDialog getInstance() {
		if (instance == null) {
			instance = new CouponTipDialog();
		}
		return instance;
	}
	
	/**
	 * The dialog is returned even when it is not shown, so callers can keep or dismiss it. Showing
	 * is skipped when the activity is finishing.
	 */
	public Dialog showCouponTip(Activity activity) {
		Dialog dialog = new Dialog(activity, R.style.DialogTransparent);
		View view = activity.getLayoutInflater().inflate(R.layout.dialog_coupon_list_tip, null);
		
        ((ImageView) view.findViewById(R.id.imageIv)).setImageResource(R.drawable.coupon_list_tip);

        ((LinearLayout) view.findViewById(R.id.ll)).setOnClickListener(new CouponTipClickListener(this, dialog, activity));

		dialog.setContentView(view);
		dialog.getWindow().setWindowAnimations(R.style.dialog_anim);

		if (activity != null && !activity.isFinishing()) {
			dialog.show();
		}
		
		return dialog;
	}
}
