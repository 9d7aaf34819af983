/*
 * Debounced click listener for the promotion view binder; it forwards the clicked view to the
 * activity's onClick, and the base class drops rapid repeat clicks.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PromotionClickListenerOne extends DebouncingOnClickListener {  final PromotionActivity$$ViewBinder binder;  final PromotionActivity activity;   PromotionClickListenerOne(PromotionActivity$$ViewBinder binder, PromotionActivity activity) {    this.binder = binder;this.activity = activity;  }  @Override  public void doClick(View view) {    activity.onClick(view);   }}
