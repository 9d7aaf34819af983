/*
 * Binds DiamondsDetailActivity's balance text, friends-count text and description layout to its
 * fields. Five views get a debouncing click listener that forwards to the activity's single
 * onClick: friends count, back, right text, invite and exchange. unbind clears the three fields
 * and leaves the listeners in place.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

// Generated code from Butter Knife. Do not modify!
public class DiamondsDetailActivity$$ViewBinder<T extends com.solbedor.hetao.DiamondsDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field in the failure message when a view is missing.
    view = finder.findRequiredView(source, R.id.diamondTv, "field 'diamondTv'");
    target.diamondTv = finder.castView(view, R.id.diamondTv, "field 'diamondTv'");
    // This view is both stored and clickable, so it is the only one here with a field and a
    // listener.
    view = finder.findRequiredView(source, R.id.friendsNumTv, "field 'friendsNumTv' and method 'onClick'");
    target.friendsNumTv = finder.castView(view, R.id.friendsNumTv, "field 'friendsNumTv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.descLL, "field 'descLL'");
    target.descLL = finder.castView(view, R.id.descLL, "field 'descLL'");
    // The remaining four views are looked up only for their listeners, and each lookup still fails
    // if the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.backBtn, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.rightTextBtn, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.inviteBtn, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.exchangeBtn, "method 'onClick'");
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
    target.diamondTv = null;
    target.friendsNumTv = null;
    target.descLL = null;
  }
}
