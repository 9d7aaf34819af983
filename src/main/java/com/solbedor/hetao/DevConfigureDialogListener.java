/*
 * Handles the confirm button of a two-button dialog shown over AboutSolbedorActivity by dismissing
 * the dialog and then starting DevConfigureActivity from that activity.
 */
package com.solbedor.hetao;

import android.app.Dialog;
import android.content.Intent;

import com.solbedor.dialog.DoubleButtonDialogHelper;

class DevConfigureDialogListener implements DoubleButtonDialogHelper.DoubleButtonCallback{

    /**
     * Serves both as the Context for the Intent and as the activity that starts the next screen.
     */
    final AboutSolbedorActivity activity;

    DevConfigureDialogListener(AboutSolbedorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(Dialog dialog) {
        // Closes the confirm dialog before DevConfigureActivity opens on top of
        // AboutSolbedorActivity.
        dialog.dismiss();
        activity.startActivity(new Intent(activity, DevConfigureActivity.class));
    }
}
