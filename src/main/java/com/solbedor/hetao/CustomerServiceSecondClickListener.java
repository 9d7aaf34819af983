/*
 * Sends clicks that pass ButterKnife's debouncing to the customer service activity's onClick, the
 * same target used by the screen's other bound click listener.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerServiceSecondClickListener extends DebouncingOnClickListener {
    final CustomerServiceActivity$$ViewBinder binder;
    final CustomerServiceActivity activity;

    CustomerServiceSecondClickListener(CustomerServiceActivity$$ViewBinder viewBinder, CustomerServiceActivity sActivity) {
        binder = viewBinder;
        activity = sActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
