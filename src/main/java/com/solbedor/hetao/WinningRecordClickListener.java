/*
 * Forwards each click that ButterKnife's debouncing base class lets through to
 * WinningRecordActivity.onClick, passing the clicked view, so quick repeat taps are dropped.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WinningRecordClickListener extends DebouncingOnClickListener {
  final WinningRecordActivity$$ViewBinder binder;

  final WinningRecordActivity activity;

  WinningRecordClickListener(WinningRecordActivity$$ViewBinder binder, WinningRecordActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
