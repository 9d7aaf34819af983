/*
 * Forwards debounced clicks on a bound calculation-detail view to
 * CalculationDetailActivity.onClick, which chooses the action from the View it receives.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CalculationDetailClickListener1 extends DebouncingOnClickListener {
  final CalculationDetailActivity activity;
  final CalculationDetailActivity$$ViewBinder viewBinder;

  CalculationDetailClickListener1(CalculationDetailActivity$$ViewBinder paramCalculationDetailActivity$$ViewBinder, CalculationDetailActivity paramCalculationDetailActivity) {
    this.viewBinder = paramCalculationDetailActivity$$ViewBinder;
    this.activity = paramCalculationDetailActivity;
  }

  /**
   * Called by the debouncing base only for clicks it accepts, so repeat taps never get here.
   */
  public void doClick(View paramView) {
    this.activity.onClick(paramView);
  }
}
