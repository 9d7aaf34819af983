/*
 * Dialog button action for the login coupon tip that only closes the dialog, using the activity
 * held by the owning LoginCouponTipsReceiver.
 */
package com.solbedor.hetao;

import android.app.Dialog;

import com.solbedor.dialog.DialogCallback;
import com.solbedor.dialog.DialogUtils;

class DismissDialogAction implements DialogCallback {

    final MainActivity.LoginCouponTipsReceiver owner;

    DismissDialogAction(MainActivity.LoginCouponTipsReceiver owner) {
        this.owner = owner;
    }

    @Override
    public void onAction(Dialog dialog) {
        DialogUtils.dismissDialog(dialog, owner.activity);
    }
}
