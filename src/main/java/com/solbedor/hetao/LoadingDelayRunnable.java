/*
 * Shows GamePublishOrdersActivity's loading row when run, unless the load callback has already set
 * isLoading to true.
 */
package com.solbedor.hetao;

import android.view.View;

class LoadingDelayRunnable implements Runnable {

    final GamePublishOrdersActivity activity;

    LoadingDelayRunnable(GamePublishOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isLoading) {
            activity.loadingLL.setVisibility(View.VISIBLE);
        }
    }
}
