/*
 * Debounced click listener that hands the clicked view to SettingActivity.onClick, which chooses
 * the response for that view.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SettingClickListener3 extends DebouncingOnClickListener{
    final SettingActivity$$ViewBinder binder;
    final SettingActivity activity;

    SettingClickListener3(SettingActivity$$ViewBinder binder, SettingActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
