/*
 * Debounced click listener that passes every accepted click on a bound view to
 * AddAddressActivity.onClick, so one handler method serves all the bound views.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddAddressClickListener extends DebouncingOnClickListener {
    AddAddressActivity$$ViewBinder binder;
    AddAddressActivity activity;

    AddAddressClickListener(AddAddressActivity$$ViewBinder binder, AddAddressActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
