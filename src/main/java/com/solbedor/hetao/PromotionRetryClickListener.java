/*
 * Retry button on the promotion error page: it schedules the initial load and then calls the
 * activity's onRefresh, in that order.
 */
package com.solbedor.hetao;

import android.view.View;

class PromotionRetryClickListener implements View.OnClickListener {
    final PromotionListCallback promotionCallback;

    PromotionRetryClickListener(PromotionListCallback promotionCallback) {
        this.promotionCallback = promotionCallback;
    }

    @Override
    public void onClick(View v) {
        promotionCallback.promotionActivity.scheduleInitialLoad();
        promotionCallback.promotionActivity.onRefresh();
    }
}
