/*
 * Connects the login dialog's layout views to a LoginDialogActivity instance by finding them by id
 * in the source. It fills the two text fields and attaches a click listener to each of the five
 * buttons, and every listener forwards to the same target.onClick, which tells the buttons apart
 * by view id. Calling unbind later clears the two field references.
 */
package com.solbedor.hetao;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class LoginDialogActivity$$ViewBinder<T extends LoginDialogActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, which fails with the given description if the id is
   * not present in source. castView then converts the found view to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.phoneNumberEt, "field 'phoneNumberEt'");
    target.phoneNumberEt = finder.castView(view, R.id.phoneNumberEt, "field 'phoneNumberEt'");
    view = finder.findRequiredView(source, R.id.phoneNumberTitleTv, "field 'phoneNumberTitleTv'");
    target.phoneNumberTitleTv = finder.castView(view, R.id.phoneNumberTitleTv, "field 'phoneNumberTitleTv'");
    view = finder.findRequiredView(source, R.id.wechatBtn, "method 'onClick'");
    // DebouncingOnClickListener filters out rapid repeated clicks before calling doClick, so one
    // burst of taps reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onClick(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.qqBtn, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onClick(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.sinaBtn, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onClick(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.getCouponBtn, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onClick(clicked);
        }
      });
    view = finder.findRequiredView(source, R.id.closeBtn, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View clicked
        ) {
          target.onClick(clicked);
        }
      });
  }

  /**
   * Only the two field references are nulled; the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.phoneNumberEt = null;
    target.phoneNumberTitleTv = null;
  }
}
