/*
 * Hands a debounced click on one bound view to FAQActivity.onClick, passing the view so the shared
 * handler receives it.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FAQClickListener1 extends DebouncingOnClickListener {
  final FAQActivity$$ViewBinder binder;
  final FAQActivity activity;

  FAQClickListener1(FAQActivity$$ViewBinder binder, FAQActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
