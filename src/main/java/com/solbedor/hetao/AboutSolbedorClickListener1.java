/*
 * Passes each debounced click on a bound view straight to AboutSolbedorActivity.onClick, which
 * tells the views apart by the View it receives.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutSolbedorClickListener1 extends DebouncingOnClickListener {
  final AboutSolbedorActivity activity;
  final AboutSolbedorActivity$$ViewBinder viewBinder;

  AboutSolbedorClickListener1(AboutSolbedorActivity$$ViewBinder paramAboutSolbedorActivity$$ViewBinder, AboutSolbedorActivity paramAboutSolbedorActivity) {
    this.viewBinder = paramAboutSolbedorActivity$$ViewBinder;
    this.activity = paramAboutSolbedorActivity;
  }

  /**
   * Reached only through the base class's onClick, and only while its debounce gate is open.
   */
  public void doClick(View paramView) {
    this.activity.onClick(paramView);
  }
}
