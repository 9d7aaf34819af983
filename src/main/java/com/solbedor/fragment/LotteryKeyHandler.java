/*
 * Receives messages whose obj holds a key and asks the announced fragment to load the detail for
 * that key.
 */
package com.solbedor.fragment;

import android.os.Handler;
import android.os.Message;

import com.solbedor.util.Logger;

class LotteryKeyHandler extends Handler {
    final MainTabAnnouncedFragment fragment;

    LotteryKeyHandler(MainTabAnnouncedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // String.valueOf turns a null obj into the text "null", which is then passed on as the
        // key.
        String lotKey = String.valueOf(msg.obj);
        Logger.logMessage("lotKey == " + lotKey);
        fragment.loadDetail(lotKey);
    }
}
