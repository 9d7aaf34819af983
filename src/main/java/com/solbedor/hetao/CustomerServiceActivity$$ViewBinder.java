/*
 * Binds CustomerServiceActivity's views after its layout is set. bind looks up each required view
 * by id and stores four of them in the activity's fields. The send, picture and back views each
 * get a debouncing click listener that forwards to the activity's single onClick. unbind clears
 * only the four fields and leaves the click listeners on the views.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

// Generated code from Butter Knife. Do not modify!
public class CustomerServiceActivity$$ViewBinder<T extends com.solbedor.hetao.CustomerServiceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted text names the
    // field or method in that failure message.
    view = finder.findRequiredView(source, R.id.messageEt, "field 'messageEt'");
    target.messageEt = finder.castView(view, R.id.messageEt, "field 'messageEt'");
    view = finder.findRequiredView(source, R.id.sendBtn, "field 'sendBtn' and method 'onClick'");
    target.sendBtn = finder.castView(view, R.id.sendBtn, "field 'sendBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.mXListView, "field 'mXListView'");
    target.mXListView = finder.castView(view, R.id.mXListView, "field 'mXListView'");
    view = finder.findRequiredView(source, R.id.keyboardLayout, "field 'keyboardLayout'");
    target.keyboardLayout = finder.castView(view, R.id.keyboardLayout, "field 'keyboardLayout'");
    // The picture view gets only a listener and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.pictureIv, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.backBtn, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
  }

  @Override public void unbind(T target) {
    target.messageEt = null;
    target.sendBtn = null;
    target.mXListView = null;
    target.keyboardLayout = null;
  }
}
