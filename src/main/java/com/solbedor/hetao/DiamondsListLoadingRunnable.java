/*
 * Shows the diamonds list loading row when it runs, but only if the activity's isLoading flag is
 * false at that moment.
 */
package com.solbedor.hetao;

import android.view.View;

class DiamondsListLoadingRunnable implements Runnable {
    final DiamondsListActivity activity;

    DiamondsListLoadingRunnable(DiamondsListActivity sActivity) {
        activity = sActivity;
    }

    @Override
    public void run() {
        if (!activity.isLoading) {
            activity.loadingLL.setVisibility(View.VISIBLE);
        }
    }
}
