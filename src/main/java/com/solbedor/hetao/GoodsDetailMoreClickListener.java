/*
 * Quick repeat taps are dropped by the base class before doClick. The clicked view reaches the
 * activity unchanged, and the binder stored alongside it is never read in this class.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced Butter Knife listener for the goods detail more button. It passes the clicked view to
 * activity.onClick, so that one method serves every bound view.
 */
class GoodsDetailMoreClickListener extends DebouncingOnClickListener {
    final GoodsDetailActivity$$ViewBinder binder;
    final GoodsDetailActivity activity;

    GoodsDetailMoreClickListener(GoodsDetailActivity$$ViewBinder binder, GoodsDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
