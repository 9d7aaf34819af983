/*
 * Confirm handler for the number input dialog: it reads the typed value, reports it to the
 * NumberSelectCallback, then closes the dialog. The value comes from the text field rather than
 * from the shared count, so manual edits are used.
 */
package com.solbedor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.solbedor.util.ObjectConverter;

final class NumberInputConfirmListener implements View.OnClickListener {
    final EditText input;
    final int step;
    final NumberInputDialog.NumberSelectCallback callback;
    final Dialog dialog;
    final Activity activity;

    NumberInputConfirmListener(EditText input, int step, NumberInputDialog.NumberSelectCallback callback, Dialog dialog, Activity activity) {
        this.input = input;
        this.step = step;
        this.callback = callback;
        this.dialog = dialog;
        this.activity = activity;

    }

    @Override
    public void onClick(View v) {
        // Falls back to the step when the input cannot be parsed
        int count = ObjectConverter.toInt(input.getText(), step);

        // A zero result becomes 1, for example a typed "0", or an unparsable value with a step of
        // 0; other values pass through unchanged.
        if (count == 0) {
            count = 1;
        }

        if (callback != null) {
            callback.onNumberSelected(count);
        }

        NumberInputDialog.dismissDialog(dialog, activity);
    }

}
