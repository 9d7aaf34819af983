/*
 * Closes the dialog on tap through BetDialog.dismissDialog, so the same activity-alive and showing
 * checks apply.
 */
package com.solbedor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

final class CloseDialogListener implements View.OnClickListener {

    final Dialog dialog;
    final Activity activity;

    CloseDialogListener(Dialog dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        BetDialog.dismissDialog(dialog, activity);
    }
}
