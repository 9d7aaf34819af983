/*
 * Forwards each debounced click to SettingActivity.onClick. The view that was clicked is the only
 * information passed on.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingClickListener4 extends DebouncingOnClickListener{
    final SettingActivity$$ViewBinder binder;
    final SettingActivity activity;

    SettingClickListener4(SettingActivity$$ViewBinder binder, SettingActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
