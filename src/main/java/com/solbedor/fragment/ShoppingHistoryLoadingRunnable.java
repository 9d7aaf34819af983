/*
 * Delayed task that shows the history loading indicator only when ShoppingHistoryCallback has not
 * yet set ready.
 */
package com.solbedor.fragment;

import android.view.View;

class ShoppingHistoryLoadingRunnable implements Runnable {
    final UD_ShoppingHistoryFragment fragment;

    ShoppingHistoryLoadingRunnable(UD_ShoppingHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (!fragment.ready) {
            fragment.loadingLL.setVisibility(View.VISIBLE);
        }
    }
}
