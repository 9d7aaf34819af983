package com.solbedor.hetao;

import android.view.View;

/**
 * Reads the refreshing flag, which WinningRecordLoadCallback sets true once a response arrives.
 */
class WinningRecordLoadingRunnable implements Runnable {
  final WinningRecordActivity activity;

  WinningRecordLoadingRunnable(WinningRecordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // Only show the loading view if no result has arrived yet
    if (!activity.refreshing) {
      activity.loadingLL.setVisibility(View.VISIBLE);
    }
  }
}
