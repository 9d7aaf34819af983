/*
 * Binds CouponRegisterActivity's verify-code button, password and code inputs, and phone-number
 * text to fields. It attaches five click listeners: getVerifyCodeBtn, backBtn, registerBtn,
 * privacyAgreementTv and registerClauseTv. unbind clears the four field references. Each lookup
 * uses findRequiredView, so a layout missing any of these ids fails during bind with a message
 * naming the field or method.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.ButterKnife;

public class CouponRegisterActivity$$ViewBinder<T extends CouponRegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // getVerifyCodeBtn is the only view that gets both a field and a listener in one lookup.
    view = finder.findRequiredView(source, R.id.getVerifyCodeBtn, "field 'getVerifyCodeBtn' and method 'onClick'");
    target.getVerifyCodeBtn = finder.castView(view, R.id.getVerifyCodeBtn, "field 'getVerifyCodeBtn'");
    view.setOnClickListener(
      new CouponRegisterFirstClickListener(this, target));
    view = finder.findRequiredView(source, R.id.passwordEt, "field 'passwordEt'");
    target.passwordEt = finder.castView(view, R.id.passwordEt, "field 'passwordEt'");
    view = finder.findRequiredView(source, R.id.verifyCodeEt, "field 'verifyCodeEt'");
    target.verifyCodeEt = finder.castView(view, R.id.verifyCodeEt, "field 'verifyCodeEt'");
    view = finder.findRequiredView(source, R.id.phoneNumberHitTv, "field 'phoneNumberHitTv'");
    target.phoneNumberHitTv = finder.castView(view, R.id.phoneNumberHitTv, "field 'phoneNumberHitTv'");
    // The remaining four views are looked up only to attach listeners and are never stored.
    view = finder.findRequiredView(source, R.id.backBtn, "method 'onClick'");
    view.setOnClickListener(
      new CouponRegisterSecondClickListener(this, target));
    view = finder.findRequiredView(source, R.id.registerBtn, "method 'onClick'");
    view.setOnClickListener(
      new CouponRegisterThirdClickListener(this, target));
    view = finder.findRequiredView(source, R.id.privacyAgreementTv, "method 'onClick'");
    view.setOnClickListener(
      new CouponRegisterFourthClickListener(this, target));
    view = finder.findRequiredView(source, R.id.registerClauseTv, "method 'onClick'");
    view.setOnClickListener(
      new CouponRegisterFifthClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.getVerifyCodeBtn = null;
    target.passwordEt = null;
    target.verifyCodeEt = null;
    target.phoneNumberHitTv = null;
  }
}
