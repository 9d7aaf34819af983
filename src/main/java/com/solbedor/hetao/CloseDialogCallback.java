/*
 * Dialog action that only dismisses the dialog through DialogUtils with LoginDialogActivity as
 * context, leaving the login screen open.
 */
package com.solbedor.hetao;

import android.app.Dialog;

import com.solbedor.dialog.DialogCallback;
import com.solbedor.dialog.DialogUtils;

class CloseDialogCallback implements DialogCallback {

    LoginDialogActivity activity;

    CloseDialogCallback(LoginDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(Dialog dialog) {
        DialogUtils.dismissDialog(dialog, activity);
    }
}
