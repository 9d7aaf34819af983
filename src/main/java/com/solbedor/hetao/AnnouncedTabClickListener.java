/*
 * Butter Knife listener for a MainActivity view. After the debounce it forwards the clicked view
 * unchanged to MainActivity.onClick. The binder reference is stored but never read here.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AnnouncedTabClickListener extends DebouncingOnClickListener {
    MainActivity$$ViewBinder binder;
    MainActivity activity;

    AnnouncedTabClickListener(MainActivity$$ViewBinder binder, MainActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
