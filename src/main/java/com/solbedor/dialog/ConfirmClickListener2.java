/*
 * Reports the amount shown in the field to the caller's ConfirmListener along with the dialog; it
 * neither checks the amount nor closes the dialog.
 */
package com.solbedor.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.solbedor.util.ObjectConverter;

final class ConfirmClickListener2 implements View.OnClickListener {

    final TextView amountView;
    final int multiple;
    final BetDialog.ConfirmListener listener;
    final Dialog dialog;

    ConfirmClickListener2(TextView amountView, int multiple, BetDialog.ConfirmListener listener, Dialog dialog) {
        this.amountView = amountView;
        this.multiple = multiple;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View arg0) {
        // multiple is only the second toInt argument here; it is not used to round or check the
        // amount.
        int buy = ObjectConverter.toInt(amountView.getText(), multiple);
        listener.onConfirm(dialog, buy);
    }
}
