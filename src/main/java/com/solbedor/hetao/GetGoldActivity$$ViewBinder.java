/*
 * Binds GetGoldActivity's views. bind looks up the required rl layout and stores it in the target,
 * then gives backBtn and inviteBtn each a click listener built from this binder and the target.
 * unbind clears only rl, because the buttons are never stored.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.ButterKnife;

public class GetGoldActivity$$ViewBinder<T extends GetGoldActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    view = finder.findRequiredView(source, R.id.backBtn, "method 'onClick'");
    view.setOnClickListener(
      new GetGoldClickListener1(this, target)
    );
    view = finder.findRequiredView(source, R.id.inviteBtn, "method 'onClick'");
    view.setOnClickListener(
      new GetGoldClickListener2(this, target)
    );
  }

  @Override
  public void unbind(T target) {
    target.rl = null;
  }
}
