/*
 * Closes RechargeAccountActivity after the success dialog is dismissed, calling onBackPressed
 * through the save callback that created this listener.
 */
package com.solbedor.hetao;

import android.content.DialogInterface;

class RechargeAccountSaveDismissListener implements DialogInterface.OnDismissListener {
    final RechargeAccountSaveCallback saveCallback;

    RechargeAccountSaveDismissListener(RechargeAccountSaveCallback saveCallback) {
        this.saveCallback = saveCallback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        saveCallback.activity.onBackPressed();
    }
}
