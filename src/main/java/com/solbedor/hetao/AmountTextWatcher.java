/*
 * Only afterTextChanged does any work; TextWatcher requires the other two callbacks, and they are
 * left empty. Every edit, including text set in code, passes through the activity's click handler
 * with the amount field as the view.
 */
package com.solbedor.hetao;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Typing an amount does what tapping the amount field does: the field is selected and its number
 * becomes the amount to recharge.
 */
class AmountTextWatcher implements TextWatcher {
    final BalanceActivity activity;

    AmountTextWatcher(BalanceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.onClick(activity.amountEt);
    }
}
