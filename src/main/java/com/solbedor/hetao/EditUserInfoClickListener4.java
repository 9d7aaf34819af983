/*
 * Passes a click on one bound view to EditUserInfoActivity.onClick with that view, after
 * ButterKnife's DebouncingOnClickListener has dropped rapid repeat taps.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditUserInfoClickListener4 extends DebouncingOnClickListener {
  final EditUserInfoActivity$$ViewBinder binder;
  final EditUserInfoActivity activity;

  EditUserInfoClickListener4(EditUserInfoActivity$$ViewBinder binder, EditUserInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
