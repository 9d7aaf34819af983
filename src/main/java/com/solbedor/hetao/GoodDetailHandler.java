/*
 * Handles a message that carries an HTML string in obj. It logs the string and then starts the
 * activity's capture step, whatever the content.
 */
package com.solbedor.hetao;

import android.os.Handler;
import android.os.Message;

import com.solbedor.util.Logger;

class GoodDetailHandler extends Handler {
    final ShoppingRecordDetailActivity activity;

    GoodDetailHandler(ShoppingRecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // obj must be a String or null for this cast to pass.
        String html = (String) msg.obj;
        Logger.logMessage("goodDetail======" + html);

        activity.startCapture();
    }
}
