/*
 * Hands a debounced click on one bound view to GetGoldActivity.onClick, passing along the view
 * that was tapped.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GetGoldClickListener2 extends DebouncingOnClickListener {
  final GetGoldActivity$$ViewBinder binder;
  final GetGoldActivity activity;

  GetGoldClickListener2(GetGoldActivity$$ViewBinder binder, GetGoldActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
