package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on a bound ballot-history view to BallotHistoryActivity.onClick, which
 * picks the action from the View it receives.
 */
class BallotHistoryClickListener extends DebouncingOnClickListener {
  final BallotHistoryActivity activity;
  final BallotHistoryActivity$$ViewBinder viewBinder;

  BallotHistoryClickListener(BallotHistoryActivity$$ViewBinder paramBallotHistoryActivity$$ViewBinder, BallotHistoryActivity paramBallotHistoryActivity) {
    this.viewBinder = paramBallotHistoryActivity$$ViewBinder;
    this.activity = paramBallotHistoryActivity;
  }

  /**
   * Called by the debouncing base only for clicks it accepts.
   */
  public void doClick(View paramView) {
    this.activity.onClick(paramView);
  }
}
