/*
 * Passes clicks on a bound view of the official fragment to its onClick; ButterKnife's debouncing
 * base class filters out rapid repeat taps first.
 */
package com.solbedor.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

  class OfficialBinderClickListenerThree extends DebouncingOnClickListener {
    final MainTabOfficialFragment$$ViewBinder binder;
    final MainTabOfficialFragment fragment;

    OfficialBinderClickListenerThree(MainTabOfficialFragment$$ViewBinder binder,MainTabOfficialFragment fragment) {
      this.binder = binder;
      this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
      fragment.onClick(view);
    }
  }
