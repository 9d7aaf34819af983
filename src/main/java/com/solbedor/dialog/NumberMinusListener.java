/*
 * Minus button handler: it lowers the shared count by the step and shows the result in the field,
 * with the cursor at its end.
 */
package com.solbedor.dialog;

import android.view.View;
import android.widget.EditText;

final class NumberMinusListener implements View.OnClickListener {
    final int step;
    final EditText input;

    NumberMinusListener(int step, EditText input) {
        this.step = step;
        this.input = input;
    }

    @Override
    public void onClick(View v) {
        NumberInputDialog.currentCount -= step;

        // Never drops below one step
        if (NumberInputDialog.currentCount <= 0) {
            // With a step of 5, a count of 3 goes to -2 and is reset to 5.
            NumberInputDialog.currentCount = step;
        }

        input.setText(String.valueOf(NumberInputDialog.currentCount));
        input.setSelection(String.valueOf(NumberInputDialog.currentCount).length());
    }
}
