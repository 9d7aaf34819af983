/*
 * Passes clicks that ButterKnife's debouncing lets through on to the diamonds list activity's
 * onClick, which acts on the clicked view.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DiamondsListClickListener extends DebouncingOnClickListener {
    final DiamondsListActivity$$ViewBinder binder;
    final DiamondsListActivity activity;

    DiamondsListClickListener(DiamondsListActivity$$ViewBinder viewBinder, DiamondsListActivity sActivity) {
        binder = viewBinder;
        activity = sActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
