/*
 * Handles the reply to submitting a published order. On success it broadcasts two refresh intents,
 * one for the published-orders list and one for the review list. It then shows the server's
 * message in a success dialog whose dismissal closes the screen through
 * PublishOrdersSubmitDismissListener. A null reply or an exception goes to showError.
 */
package com.solbedor.hetao;

import android.content.Intent;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;

import com.solbedor.dialog.DialogUtils;
import com.solbedor.util.Logger;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;

class PublishOrdersSubmitCallback extends FunctionCallback {
    final PublishOrdersActivity activity;

    PublishOrdersSubmitCallback(PublishOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void done(Object o, AVException e) {
        // A null reply becomes a null map and takes the showError path; a non-map reply throws
        // ClassCastException here.
        HashMap<String,Object>map = (HashMap<String,Object>) o;
        handleResult(map, e);
    }

    public void handleResult(HashMap<String,Object>map, AVException e) {
        if (e == null && map != null) {
            Logger.logMap(map);
            // Both broadcasts go out before the dialog is shown, so listening screens can refresh
            // while it is still visible.
            activity.sendBroadcast(new Intent("BroadcastReceiverRefreshPublishOrders"));
            activity.sendBroadcast(new Intent("BroadcastReceiverRefreshBallotReviewList"));

            String message = ObjectConverter.toText(map.get("message"));
            DialogUtils.showSuccessThenDismiss(activity, message, new PublishOrdersSubmitDismissListener(this));
        } else {
            activity.showError(e);
        }
    }
}
