/*
 * Closes the address screen once the save-success dialog is dismissed, reaching the activity
 * through the callback that created this listener.
 */
package com.solbedor.hetao;

import android.content.DialogInterface;

class AddressSaveDismissListener implements DialogInterface.OnDismissListener {
    final AddressSaveCallback saveCallback;

    AddressSaveDismissListener(AddressSaveCallback saveCallback) {
        this.saveCallback = saveCallback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        saveCallback.addressActivity.onBackPressed();
    }
}
