/*
 * Copies a quick-pick button's label into the amount field and prices that amount.
 */
package com.solbedor.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

final class NumberButtonListener implements View.OnClickListener {
    final Button button;
    final TextView amountView;
    final TextView priceView;
    final int rate;

    NumberButtonListener(Button button, TextView amountView, TextView priceView, int rate) {
        this.button = button;
        this.amountView = amountView;
        this.priceView = priceView;
        this.rate = rate;
    }

    @Override
    public void onClick(View arg0) {
        String text = button.getText().toString();
        amountView.setText(text);
        // Parsing comes after setText, so the label must be a decimal integer; otherwise
        // Integer.parseInt throws NumberFormatException after the field already shows the label.
        int buy = Integer.parseInt(text);
        BetDialog.setPriceText(priceView,rate,buy);
    }
}
