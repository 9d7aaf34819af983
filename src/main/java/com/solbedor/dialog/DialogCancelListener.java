/*
 * Cancel button handler for the two-button dialog; it dismisses the dialog directly, without
 * checking the activity's state.
 */
package com.solbedor.dialog;

import android.app.Dialog;
import android.view.View;

final class DialogCancelListener implements View.OnClickListener {
    final Dialog dialog;

    DialogCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
