/*
 * Second debounced click forwarder for the recharge account screen; each accepted click goes to
 * RechargeAccountActivity.onClick with the view that identifies the control.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargeAccountSecondClickListener extends DebouncingOnClickListener {
    final RechargeAccountActivity$$ViewBinder binder;
    final RechargeAccountActivity activity;

    RechargeAccountSecondClickListener(RechargeAccountActivity$$ViewBinder binder, RechargeAccountActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
