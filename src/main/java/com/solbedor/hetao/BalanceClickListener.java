/*
 * Forwards each click that ButterKnife's debouncing base class lets through to
 * BalanceActivity.onClick, passing the clicked view along.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BalanceClickListener extends DebouncingOnClickListener {
  final BalanceActivity$$ViewBinder binder;

  final BalanceActivity activity;

  BalanceClickListener(BalanceActivity$$ViewBinder binder, BalanceActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    this.activity.onClick(view);
  }
}
