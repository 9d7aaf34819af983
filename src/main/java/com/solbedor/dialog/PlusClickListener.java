/*
 * Raises the amount by one step on tap and reprices it, up to a fixed cap.
 */
package com.solbedor.dialog;

import android.view.View;
import android.widget.TextView;

import com.solbedor.util.ObjectConverter;

final class PlusClickListener implements View.OnClickListener {
    final TextView amountView;
    final int multiple;
    final TextView priceView;
    final int rate;

    PlusClickListener(TextView amountView, int multiple, TextView priceView, int rate) {
        this.amountView = amountView;
        this.multiple = multiple;
        this.priceView = priceView;
        this.rate = rate;
    }

    @Override
    public void onClick(View arg0) {
        int buy = ObjectConverter.toInt(amountView.getText(), multiple) + multiple;
        // Upper cap on the amount. For example, multiple 10 at 99995 gives 100005, which is
        // clamped to 100000, while 99990 gives exactly 100000.
        int max = 100000;
        if (buy > max) {
            buy = max;
        }
        amountView.setText(String.valueOf(buy));
        BetDialog.setPriceText(priceView,rate,buy);
    }
}
