/*
 * Second click forwarder for the about screen; like the first, it sends each accepted click to
 * AboutSolbedorActivity.onClick, which branches on the clicked View.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutSolbedorClickListener2 extends DebouncingOnClickListener {
  final AboutSolbedorActivity activity;
  final AboutSolbedorActivity$$ViewBinder viewBinder;

  AboutSolbedorClickListener2(AboutSolbedorActivity$$ViewBinder paramAboutSolbedorActivity$$ViewBinder, AboutSolbedorActivity paramAboutSolbedorActivity) {
    this.viewBinder = paramAboutSolbedorActivity$$ViewBinder;
    this.activity = paramAboutSolbedorActivity;
  }

  /**
   * Taps that arrive before the debouncing base re-enables itself are dropped and never get here.
   */
  public void doClick(View paramView) {
    this.activity.onClick(paramView);
  }
}
