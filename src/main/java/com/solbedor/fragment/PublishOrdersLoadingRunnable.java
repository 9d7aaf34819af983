/*
 * Delayed check that shows the loading indicator only if the publish-orders reply has not yet
 * arrived and set ready.
 */
package com.solbedor.fragment;

import android.view.View;

class PublishOrdersLoadingRunnable implements Runnable {
    final UD_PublishOrdersFragment fragment;

    PublishOrdersLoadingRunnable(UD_PublishOrdersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (!fragment.ready) {
            fragment.loadingLL.setVisibility(View.VISIBLE);
        }
    }
}
