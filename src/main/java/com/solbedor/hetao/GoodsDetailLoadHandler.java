/*
 * Every message must carry a String in obj, or the cast throws ClassCastException; a null obj is
 * logged as "null". The path is only logged; the activity's requestCapture does the work.
 */
package com.solbedor.hetao;

import android.os.Handler;
import android.os.Message;

import com.solbedor.util.Logger;

/**
 * Gets the newest image path from the media-store observer and reports the screenshot.
 */
class GoodsDetailLoadHandler extends Handler {
    final GoodsDetailActivity activity;

    GoodsDetailLoadHandler(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        String path = (String) msg.obj;
        Logger.logMessage("goodDetail======" + path);

        activity.requestCapture();
    }
}
