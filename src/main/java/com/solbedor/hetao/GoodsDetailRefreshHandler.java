/*
 * Any message triggers a reload, whatever its what value. The isFinishing check skips the reload
 * when the activity is closing, since a delayed message can arrive after the screen was left.
 */
package com.solbedor.hetao;

import android.os.Handler;
import android.os.Message;

/**
 * Loads the game detail again; GoodsDetailCallback posts to it for the time the draw opens.
 */
class GoodsDetailRefreshHandler extends Handler {
    final GoodsDetailActivity activity;

    GoodsDetailRefreshHandler(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (!activity.isFinishing()) {
            activity.loadGameDetail();
        }
    }
}
