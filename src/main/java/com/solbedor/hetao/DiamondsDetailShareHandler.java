/*
 * Turns share outcomes posted by the share listener into feedback for the user. what 0 shows a
 * success message and then calls submitExchange; what 1 shows a failure message; any other value
 * does nothing.
 */
package com.solbedor.hetao;

import android.os.Handler;
import android.os.Message;

import com.solbedor.dialog.DialogUtils;

class DiamondsDetailShareHandler extends Handler {
    final DiamondsDetailActivity activity;

    DiamondsDetailShareHandler(DiamondsDetailActivity sActivity) {
        activity = sActivity;
    }

    @Override
    public void handleMessage(Message rMsg) {
        super.handleMessage(rMsg);
        if (rMsg.what == 0) {
            DialogUtils.showSuccess(activity, "分享成功");
            activity.submitExchange();
        } else if (rMsg.what == 1) {
            DialogUtils.showError(activity, "分享失败");
        }
    }
}
