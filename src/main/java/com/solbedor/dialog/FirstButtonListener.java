/*
 * Click handler for the first button of the two-button dialog; it passes the dialog to the first
 * callback and leaves dismissing to that callback.
 */
package com.solbedor.dialog;

import android.app.Dialog;
import android.view.View;

final class FirstButtonListener implements View.OnClickListener {
    final DoubleButtonDialogHelper.DoubleButtonCallback callback1;
    final Dialog dialog;

    FirstButtonListener(DoubleButtonDialogHelper.DoubleButtonCallback callback1, Dialog dialog) {
        this.callback1 = callback1;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        callback1.onSelected(dialog);
    }
}
