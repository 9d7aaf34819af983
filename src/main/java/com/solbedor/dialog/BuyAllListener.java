/*
 * Sets the amount field to a fixed all-count on tap and reprices it; the value is used as given,
 * not rounded to any step.
 */
package com.solbedor.dialog;

import android.view.View;
import android.widget.TextView;

final class BuyAllListener implements View.OnClickListener {
    /**
     * Fixed at construction; BetDialog passes endOfBalls.
     */
    final int allCount;
    final TextView amountView;
    final TextView priceView;
    final int rate;

    BuyAllListener(int allCount, TextView amountView, TextView priceView, int rate) {
        this.allCount = allCount;
        this.amountView = amountView;
        this.priceView = priceView;
        this.rate = rate;
    }

    @Override
    public void onClick(View arg0) {
        amountView.setText(String.valueOf(allCount));
        BetDialog.setPriceText(priceView,rate,allCount);
    }
}
