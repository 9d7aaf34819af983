/*
 * Shows the announced fragment's loading layout when run, but only while that fragment's
 * refreshing flag is still false.
 */
package com.solbedor.fragment;

import android.view.View;

class AnnouncedLoadingRunnable implements Runnable {
    final MainTabAnnouncedFragment fragment;

    AnnouncedLoadingRunnable(MainTabAnnouncedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.refreshing == false) {
            fragment.loadingLL.setVisibility(View.VISIBLE);
        }
    }
}
