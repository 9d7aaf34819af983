/*
 * Opens the number-input dialog when the amount field is tapped, seeded with the amount shown now,
 * and passes an AmountPickerCallback that points back here so the picked number lands in this
 * listener's amount and price fields.
 */
package com.solbedor.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.solbedor.util.ObjectConverter;

final class AmountClickListener implements View.OnClickListener {

    final TextView amountView;
    final int multiple;
    final Activity activity;
    final TextView priceView;
    final int rate;

    AmountClickListener(TextView amountView, int multiple, Activity activity, TextView priceView, int rate) {
        this.amountView = amountView;
        this.multiple = multiple;
        this.activity = activity;
        this.priceView = priceView;
        this.rate = rate;
    }

    @Override
    public void onClick(View arg0) {
        // The amount currently shown is parsed from the field text, with multiple passed as the
        // second toInt argument.
        int buy = ObjectConverter.toInt(amountView.getText(), multiple);
        NumberInputDialog.getInstance();
        NumberInputDialog.showNumberInput(activity, multiple, buy, new AmountPickerCallback(this));
    }

}
