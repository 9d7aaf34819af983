/*
 * Relays clicks let through by ButterKnife's debouncing base class to
 * WinningDetailActivity.onClick, passing the clicked view, so repeated quick taps are filtered
 * out.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WinningDetailClickListener4 extends DebouncingOnClickListener {
  final WinningDetailActivity$$ViewBinder binder;

  final WinningDetailActivity activity;

  WinningDetailClickListener4(WinningDetailActivity$$ViewBinder binder, WinningDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
