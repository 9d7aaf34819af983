/*
 * Routes debounced clicks from a view bound by the official fragment's view binder to the
 * fragment's onClick, so rapid repeat taps reach it once.
 */
package com.solbedor.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

  class OfficialBinderClickListenerTwo extends DebouncingOnClickListener {
    final MainTabOfficialFragment$$ViewBinder binder;
    final MainTabOfficialFragment fragment;

    OfficialBinderClickListenerTwo(MainTabOfficialFragment$$ViewBinder binder,MainTabOfficialFragment fragment) {
      this.binder = binder;
      this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
      fragment.onClick(view);
    }
  }
