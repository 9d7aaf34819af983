/*
 * Shows the promotion loading view only if no reply has set isLoading yet, so a fast response
 * suppresses the indicator.
 */
package com.solbedor.hetao;

import android.view.View;

class PromotionLoadingRunnable implements Runnable {
    final PromotionActivity promotionActivity;

    PromotionLoadingRunnable(PromotionActivity promotionActivity) {
        this.promotionActivity = promotionActivity;
    }

    @Override
    public void run() {
        if (!promotionActivity.isLoading) {
            promotionActivity.loadingLL.setVisibility(View.VISIBLE);
        }
    }
}
