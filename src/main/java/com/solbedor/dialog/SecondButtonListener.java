/*
 * Click handler for the second button of the two-button dialog; it passes the dialog to the second
 * callback, which decides whether to dismiss it.
 */
package com.solbedor.dialog;

import android.app.Dialog;
import android.view.View;

final class SecondButtonListener implements View.OnClickListener {
    final DoubleButtonDialogHelper.DoubleButtonCallback callback2;
    final Dialog dialog;

    SecondButtonListener(DoubleButtonDialogHelper.DoubleButtonCallback callback2, Dialog dialog) {
        this.callback2 = callback2;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        callback2.onSelected(dialog);
    }
}
