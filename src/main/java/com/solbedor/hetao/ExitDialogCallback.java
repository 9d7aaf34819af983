/*
 * Dialog action that first dismisses the dialog and then backs out of LoginDialogActivity through
 * onBackPressed.
 */
package com.solbedor.hetao;

import android.app.Dialog;

import com.solbedor.dialog.DialogCallback;
import com.solbedor.dialog.DialogUtils;

class ExitDialogCallback implements DialogCallback {

    LoginDialogActivity activity;

    ExitDialogCallback(LoginDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(Dialog dialog) {
        DialogUtils.dismissDialog(dialog, activity);
        activity.onBackPressed();
    }
}
