/*
 * Passes clicks that pass ButterKnife's debouncing on to the dev configure activity's onClick,
 * which handles the screen's bound views.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DevConfigureClickListener extends DebouncingOnClickListener {
    final DevConfigureActivity$$ViewBinder binder;
    final DevConfigureActivity activity;

    DevConfigureClickListener(DevConfigureActivity$$ViewBinder viewBinder, DevConfigureActivity sActivity) {
        binder = viewBinder;
        activity = sActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
