/*
 * Hands every debounced click to ShoppingRecordDetailActivity.onClick with the clicked view, so
 * the activity alone decides how each control responds.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShoppingRecordDetailClickListener extends DebouncingOnClickListener {
    final ShoppingRecordDetailActivity$$ViewBinder binder;
    final ShoppingRecordDetailActivity activity;

    ShoppingRecordDetailClickListener(ShoppingRecordDetailActivity$$ViewBinder binder, ShoppingRecordDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
