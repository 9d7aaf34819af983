/*
 * Cancel handler for the number input dialog. A tap closes it through
 * NumberInputDialog.dismissDialog, which dismisses only when the activity is alive and the dialog
 * is showing; no number is reported.
 */
package com.solbedor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

final class NumberInputCancelListener implements View.OnClickListener {
    final Dialog dialog;
    final Activity activity;

    NumberInputCancelListener(Dialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NumberInputDialog.dismissDialog(dialog, activity);
    }
}
