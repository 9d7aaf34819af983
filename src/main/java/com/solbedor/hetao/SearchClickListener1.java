/*
 * Forwards each click, after the base class's debouncing, to SearchActivity.onClick, which
 * receives the clicked view and tells the controls apart by it.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener1 extends DebouncingOnClickListener{
    final SearchActivity$$ViewBinder binder;
    final SearchActivity activity;

    SearchClickListener1(SearchActivity$$ViewBinder binder, SearchActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
