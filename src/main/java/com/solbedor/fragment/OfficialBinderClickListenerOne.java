/*
 * Forwards clicks on a view bound by the official fragment's view binder to the fragment's
 * onClick, after ButterKnife's debouncing drops rapid repeated taps.
 */
package com.solbedor.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

  class OfficialBinderClickListenerOne extends DebouncingOnClickListener {
    final MainTabOfficialFragment$$ViewBinder binder;
    final MainTabOfficialFragment fragment;

    OfficialBinderClickListenerOne(MainTabOfficialFragment$$ViewBinder binder,MainTabOfficialFragment fragment) {
      this.binder = binder;
      this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
      fragment.onClick(view);
    }
  }
