/*
 * Click handler that CouponTipDialog attaches to its layout container; each tap hands the dialog
 * and the activity to DialogUtils.dismissDialog.
 */
package com.solbedor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

class CouponTipClickListener implements View.OnClickListener {
    final CouponTipDialog owner;
    final Activity activity;
    final Dialog dialog;

    CouponTipClickListener(CouponTipDialog owner, Dialog dialog, Activity activity) {
        this.owner = owner;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DialogUtils.dismissDialog(dialog, activity);
    }
}
