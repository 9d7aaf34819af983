/*
 * Wires ConversionCodeActivity's code input field and its two click listeners, one on completeBtn
 * and one on backBtn, and clears the field on unbind.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.ButterKnife;

public class ConversionCodeActivity$$ViewBinder<T extends ConversionCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.conversionCodeEt, "field 'conversionCodeEt'");
    target.conversionCodeEt = finder.castView(view, R.id.conversionCodeEt, "field 'conversionCodeEt'");
    // completeBtn and backBtn get listeners but no fields, so unbind leaves them alone.
    view = finder.findRequiredView(source, R.id.completeBtn, "method 'onClick'");
    view.setOnClickListener(
      new ConversionCodeFirstClickListener(this, target));
    view = finder.findRequiredView(source, R.id.backBtn, "method 'onClick'");
    view.setOnClickListener(
      new ConversionCodeSecondClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.conversionCodeEt = null;
  }
}
