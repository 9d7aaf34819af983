/*
 * Forwards a click on one bound view, once DebouncingOnClickListener lets it through, to
 * ForgetPasswordActivity.onClick together with that view.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPasswordClickListener1 extends DebouncingOnClickListener {
  final ForgetPasswordActivity$$ViewBinder binder;
  final ForgetPasswordActivity activity;

  ForgetPasswordClickListener1(ForgetPasswordActivity$$ViewBinder binder, ForgetPasswordActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
