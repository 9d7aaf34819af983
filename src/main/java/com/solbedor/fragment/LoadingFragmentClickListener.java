/*
 * Passes clicks on the loading screen's bound views to the fragment's own onClick. ButterKnife's
 * debouncing base class drops a click that arrives straight after another.
 */
package com.solbedor.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoadingFragmentClickListener extends DebouncingOnClickListener {
    final LoadingFragment04 fragment;
    final LoadingFragment04$$ViewBinder viewBinder;

    LoadingFragmentClickListener(LoadingFragment04$$ViewBinder viewBinder, LoadingFragment04 fragment) {
        this.viewBinder = viewBinder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
