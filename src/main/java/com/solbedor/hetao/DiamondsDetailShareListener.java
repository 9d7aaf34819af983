/*
 * Forwards ShareSDK results to the activity's handler as messages instead of touching the UI
 * itself: completion becomes what 0, and both error and cancel become what 1.
 */
package com.solbedor.hetao;

import android.os.Message;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

class DiamondsDetailShareListener implements PlatformActionListener {
    final DiamondsDetailActivity activity;

    DiamondsDetailShareListener(DiamondsDetailActivity sActivity) {
        activity = sActivity;
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> data) {
        Message rMsg = new Message();
        rMsg.what = 0;
        activity.handler.sendMessage(rMsg);
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        Message rMsg = new Message();
        rMsg.what = 1;
        activity.handler.sendMessage(rMsg);
    }

    @Override
    public void onCancel(Platform platform, int i) {
        // Cancel sends the same code as an error, so a cancelled share shows the failure message
        // and submitExchange is not called.
        Message rMsg = new Message();
        rMsg.what = 1;
        activity.handler.sendMessage(rMsg);
    }
}
