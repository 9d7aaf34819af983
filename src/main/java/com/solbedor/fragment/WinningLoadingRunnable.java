/*
 * Shows the winning-record fragment's loading layout when run, but only while that fragment's
 * isLoading flag is still false; WinningRecordCallback sets it true.
 */
package com.solbedor.fragment;

import android.view.View;

class WinningLoadingRunnable implements Runnable {
    final UD_WinningRecordFragment fragment;

    WinningLoadingRunnable(UD_WinningRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.isLoading == false) {
            fragment.loadingLL.setVisibility(View.VISIBLE);
        }
    }
}
