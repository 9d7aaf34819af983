/*
 * Passes debounced clicks straight to SearchActivity.onClick. The activity decides what to do
 * based on the view it is given.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener2 extends DebouncingOnClickListener{
    final SearchActivity$$ViewBinder binder;
    final SearchActivity activity;

    SearchClickListener2(SearchActivity$$ViewBinder binder, SearchActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
