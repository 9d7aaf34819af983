/*
 * Another debounced forwarder for the phone-binding screen; each accepted click goes to
 * BindingPhoneActivity.onClick along with its View.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindingPhoneClickListener2 extends DebouncingOnClickListener {
  final BindingPhoneActivity activity;
  final BindingPhoneActivity$$ViewBinder viewBinder;

  BindingPhoneClickListener2(BindingPhoneActivity$$ViewBinder paramBindingPhoneActivity$$ViewBinder, BindingPhoneActivity paramBindingPhoneActivity) {
    this.viewBinder = paramBindingPhoneActivity$$ViewBinder;
    this.activity = paramBindingPhoneActivity;
  }

  /**
   * Repeat taps dropped by the debouncing base never arrive here.
   */
  public void doClick(View paramView) {
    this.activity.onClick(paramView);
  }
}
