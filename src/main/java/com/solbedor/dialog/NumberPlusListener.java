/*
 * Plus button handler: it raises the shared count by the step, caps it at 100000, and shows it in
 * the field with the cursor at its end.
 */
package com.solbedor.dialog;

import android.view.View;
import android.widget.EditText;

final class NumberPlusListener implements View.OnClickListener {
    final int step;
    final EditText input;

    NumberPlusListener(int step, EditText input){
        this.step = step;
        this.input = input;
    }

    @Override
    public void onClick(View v) {
        NumberInputDialog.currentCount += step;

        // With a step of 10, a count of 99995 becomes 100005 and is clamped to 100000.
        if (NumberInputDialog.currentCount > 1E+5) {
            NumberInputDialog.currentCount = (int) 1E+5;
        }

        input.setText(String.valueOf(NumberInputDialog.currentCount));
        input.setSelection(String.valueOf(NumberInputDialog.currentCount).length());
    }
}
