/*
 * Shows the official fragment's loading layout when run, but only if no reply has yet set the
 * fragment's refreshing flag to true.
 */
package com.solbedor.fragment;

import android.view.View;

class OfficialLoadingRunnable implements Runnable {
    final MainTabOfficialFragment fragment;

    OfficialLoadingRunnable(MainTabOfficialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.refreshing == false) {
            fragment.loadingLL.setVisibility(View.VISIBLE);
        }
    }
}
