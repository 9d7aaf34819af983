/*
 * Debounced click listener for the payment-orders view binder; each accepted click goes to the
 * activity's onClick, and the base class filters rapid repeat clicks.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayOrdersClickListenerThree extends DebouncingOnClickListener {  final PayOrdersActivity$$ViewBinder binder;  final PayOrdersActivity activity;   PayOrdersClickListenerThree(PayOrdersActivity$$ViewBinder binder, PayOrdersActivity activity) {    this.binder = binder;this.activity = activity;  }  @Override  public void doClick(View view) {    activity.onClick(view);   }}
