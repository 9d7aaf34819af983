/*
 * Lowers the amount by one step on tap and reprices it, never going below one step.
 */
package com.solbedor.dialog;

import android.view.View;
import android.widget.TextView;

import com.solbedor.util.ObjectConverter;

final class MinusClickListener implements View.OnClickListener {
    final TextView amountView;
    final int multiple;
    final TextView priceView;
    final int rate;

    MinusClickListener(TextView amountView, int multiple, TextView priceView, int rate) {
        this.amountView = amountView;
        this.multiple = multiple;
        this.priceView = priceView;
        this.rate = rate;
    }

    @Override
    public void onClick(View arg0) {
        // At or below zero the field resets to one step. With multiple 5, a shown 5 gives 0 and
        // becomes 5, while 12 gives 7 and stays 7.
        int buy = ObjectConverter.toInt(amountView.getText(), multiple) - multiple;
        if (buy <= 0) {
            buy = multiple;
        }
        amountView.setText(String.valueOf(buy));
        BetDialog.setPriceText(priceView,rate,buy);
    }
}
