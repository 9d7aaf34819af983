/*
 * Binds LoginActivity's six view fields and sends taps on seven views to its single onClick
 * method, where the view id picks the action. registerBtn, forgetPasswordTv and loginBtn are
 * stored and clickable. titleTv and the two input fields are only stored. qqBtn, wechatBtn,
 * sinaBtn and backBtn are only clickable. unbind nulls the six fields but leaves every click
 * listener in place.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup, so each setOnClickListener call must come
    // directly after its own findRequiredView, before view is reassigned.
    View view;
    view = finder.findRequiredView(source, R.id.titleTv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.titleTv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.registerBtn, "field 'registerBtn' and method 'onClick'");
    target.registerBtn = finder.castView(view, R.id.registerBtn, "field 'registerBtn'");
    // DebouncingOnClickListener ignores further taps until the current one has been handled, then
    // calls doClick, which passes the tapped view on.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.forgetPasswordTv, "field 'forgetPasswordTv' and method 'onClick'");
    target.forgetPasswordTv = finder.castView(view, R.id.forgetPasswordTv, "field 'forgetPasswordTv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mobilePhoneNumberEt, "field 'mobilePhoneNumberEt'");
    target.mobilePhoneNumberEt = finder.castView(view, R.id.mobilePhoneNumberEt, "field 'mobilePhoneNumberEt'");
    view = finder.findRequiredView(source, R.id.passwordEt, "field 'passwordEt'");
    target.passwordEt = finder.castView(view, R.id.passwordEt, "field 'passwordEt'");
    view = finder.findRequiredView(source, R.id.loginBtn, "field 'loginBtn' and method 'onClick'");
    target.loginBtn = finder.castView(view, R.id.loginBtn, "field 'loginBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The three social buttons and backBtn are looked up only to receive clicks. No field keeps
    // them, so a missing id still fails at bind time.
    view = finder.findRequiredView(source, R.id.qqBtn, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.wechatBtn, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.sinaBtn, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.backBtn, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears only the stored fields. Listeners set in bind stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.titleTv = null;
    target.registerBtn = null;
    target.forgetPasswordTv = null;
    target.mobilePhoneNumberEt = null;
    target.passwordEt = null;
    target.loginBtn = null;
  }
}
