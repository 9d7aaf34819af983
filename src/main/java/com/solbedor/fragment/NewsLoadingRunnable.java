/*
 * Makes the news fragment's loading layout visible when run, unless the fragment's refreshing flag
 * is already true.
 */
package com.solbedor.fragment;

import android.view.View;

class NewsLoadingRunnable implements Runnable {
    final MainTabNewsFragment fragment;

    NewsLoadingRunnable(MainTabNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.refreshing == false) {
            fragment.loadingLL.setVisibility(View.VISIBLE);
        }
    }
}
