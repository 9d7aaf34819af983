/*
 * Forwards clicks on a bound view of the recharge record screen to RechargeRecordActivity.onClick;
 * the debouncing base ignores a tap that comes before the previous one is handled.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RechargeRecordClickListener extends DebouncingOnClickListener {
    final RechargeRecordActivity$$ViewBinder binder;
    final RechargeRecordActivity activity;

    RechargeRecordClickListener(RechargeRecordActivity$$ViewBinder binder, RechargeRecordActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
