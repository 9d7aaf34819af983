/*
 * Callback handed to DoubleButtonDialogHelper. It dismisses the dialog before starting
 * WebUtilsActivity, and the intent carries no extras.
 */
package com.solbedor.hetao;

import android.app.Dialog;
import android.content.Intent;

import com.solbedor.dialog.DoubleButtonDialogHelper;

class OpenWebDialogListener implements DoubleButtonDialogHelper.DoubleButtonCallback {

    final AboutSolbedorActivity activity;

    OpenWebDialogListener(AboutSolbedorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(Dialog dialog) {
        dialog.dismiss();
        activity.startActivity(new Intent(activity, WebUtilsActivity.class));
    }
}
