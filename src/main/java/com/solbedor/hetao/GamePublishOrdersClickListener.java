/*
 * Forwards a click on a bound view, once DebouncingOnClickListener lets it through, to
 * GamePublishOrdersActivity.onClick together with that view.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GamePublishOrdersClickListener extends DebouncingOnClickListener {
  final GamePublishOrdersActivity$$ViewBinder binder;
  final GamePublishOrdersActivity activity;

  GamePublishOrdersClickListener(GamePublishOrdersActivity$$ViewBinder binder, GamePublishOrdersActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
