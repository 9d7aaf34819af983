/*
 * When the coupon list tip dialog closes, marks the tip as shown on the activity and saves that
 * flag in preferences; CouponListLoadCallback checks tipShown before showing the tip again.
 */
package com.solbedor.hetao;

import android.content.DialogInterface;

import com.solbedor.util.PreferenceStore;

class CouponListDismissListener implements DialogInterface.OnDismissListener {
	final CouponListLoadCallback callback;

	CouponListDismissListener(CouponListLoadCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		callback.activity.tipShown = true;
		PreferenceStore.getInstance(callback.activity).putBoolean("sp_key_coupon_list_tip", true);
	}
}
