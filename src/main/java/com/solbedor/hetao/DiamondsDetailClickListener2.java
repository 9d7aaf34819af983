/*
 * Forwards debounced clicks from another bound view of the diamonds detail screen to the same
 * activity onClick, which tells the views apart by the view passed in.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DiamondsDetailClickListener2 extends DebouncingOnClickListener {
    final DiamondsDetailActivity$$ViewBinder binder;
    final DiamondsDetailActivity activity;

    DiamondsDetailClickListener2(DiamondsDetailActivity$$ViewBinder viewBinder, DiamondsDetailActivity sActivity) {
        binder = viewBinder;
        activity = sActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
