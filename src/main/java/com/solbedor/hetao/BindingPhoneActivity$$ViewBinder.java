/*
 * Connects BindingPhoneActivity's views. bind finds each required view by id in source, casts it
 * to the field's type and stores it on target. It also attaches listener objects, built from this
 * binder and the target, to getVerifyCodeBtn, backBtn and confirmBtn. unbind clears the four view
 * fields and leaves the listeners on the views.
 */
package com.solbedor.hetao;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

public class BindingPhoneActivity$$ViewBinder<T extends BindingPhoneActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.phoneNumberEt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.phoneNumberEt, "field 'phoneNumberEt'"), R.id.phoneNumberEt, "field 'phoneNumberEt'");
    target.verifyCodeEt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.verifyCodeEt, "field 'verifyCodeEt'"), R.id.verifyCodeEt, "field 'verifyCodeEt'");
    // The view is kept in the local variable because it serves both as the field value and as the
    // listener's source; backBtn and confirmBtn get a listener but no field.
    view = (View) finder.findRequiredView(source, R.id.getVerifyCodeBtn, "field 'getVerifyCodeBtn' and method 'onClick'");
    target.getVerifyCodeBtn = (Button) finder.castView(view, R.id.getVerifyCodeBtn, "field 'getVerifyCodeBtn'");
    view.setOnClickListener(
    new BindingPhoneClickListener1(this, target));
    target.passwordEt = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.passwordEt, "field 'passwordEt'"), R.id.passwordEt, "field 'passwordEt'");
    view = (View) finder.findRequiredView(source, R.id.backBtn, "method 'onClick'");
    view.setOnClickListener(
    new BindingPhoneClickListener2(this, target));
    view = (View) finder.findRequiredView(source, R.id.confirmBtn, "method 'onClick'");
    view.setOnClickListener(
    new BindingPhoneClickListener3(this, target));
  }

  @Override public void unbind(T target) {
    target.phoneNumberEt = null;
    target.verifyCodeEt = null;
    target.getVerifyCodeBtn = null;
    target.passwordEt = null;
  }
}
