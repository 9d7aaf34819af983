/*
 * Binds RechargeAccountActivity for ButterKnife. The mobile, QQ and other input fields are found,
 * cast and stored on the target. The back and save buttons each get their own listener class,
 * built with this binder and the target. unbind sets the three input fields to null and leaves the
 * buttons as they are, since the buttons are never held in fields.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.ButterKnife;

public class RechargeAccountActivity$$ViewBinder<T extends RechargeAccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mobileEt, "field 'mobileEt'");
    target.mobileEt = finder.castView(view, R.id.mobileEt, "field 'mobileEt'");
    view = finder.findRequiredView(source, R.id.qqEt, "field 'qqEt'");
    target.qqEt = finder.castView(view, R.id.qqEt, "field 'qqEt'");
    view = finder.findRequiredView(source, R.id.otherEt, "field 'otherEt'");
    target.otherEt = finder.castView(view, R.id.otherEt, "field 'otherEt'");
    view = finder.findRequiredView(source, R.id.backBtn, "method 'onClick'");
    view.setOnClickListener(
      new RechargeAccountFirstClickListener(this, target));
    view = finder.findRequiredView(source, R.id.saveBtn, "method 'onClick'");
    view.setOnClickListener(
      new RechargeAccountSecondClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mobileEt = null;
    target.qqEt = null;
    target.otherEt = null;
  }
}
