/*
 * Click handler created with a BindingPhoneDialog owner; a tap forwards the dialog and the
 * activity to DialogUtils.dismissDialog, the same closing path the coupon dialogs use.
 */
package com.solbedor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final BindingPhoneDialog owner;
    final Activity activity;
    final Dialog dialog;

    DialogDismissListener(BindingPhoneDialog owner, Dialog dialog, Activity activity) {
        this.owner = owner;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DialogUtils.dismissDialog(dialog, activity);
    }
}
