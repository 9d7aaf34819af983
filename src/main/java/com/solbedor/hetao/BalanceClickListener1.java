/*
 * Forwards debounced clicks on one bound balance-screen view to BalanceActivity.onClick, which
 * switches on the View it is given.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BalanceClickListener1 extends DebouncingOnClickListener {
  final BalanceActivity activity;
  final BalanceActivity$$ViewBinder viewBinder;

  BalanceClickListener1(BalanceActivity$$ViewBinder paramBalanceActivity$$ViewBinder, BalanceActivity paramBalanceActivity) {
    this.viewBinder = paramBalanceActivity$$ViewBinder;
    this.activity = paramBalanceActivity;
  }

  /**
   * Called by the debouncing base only when a click is accepted.
   */
  public void doClick(View paramView) {
    this.activity.onClick(paramView);
  }
}
