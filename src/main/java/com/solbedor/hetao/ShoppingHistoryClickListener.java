/*
 * Forwards each click, after the base class's debouncing, to ShoppingHistoryActivity.onClick,
 * which tells the controls apart by the view it receives.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShoppingHistoryClickListener extends DebouncingOnClickListener {
    final ShoppingHistoryActivity$$ViewBinder binder;
    final ShoppingHistoryActivity activity;

    ShoppingHistoryClickListener(ShoppingHistoryActivity$$ViewBinder binder, ShoppingHistoryActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
