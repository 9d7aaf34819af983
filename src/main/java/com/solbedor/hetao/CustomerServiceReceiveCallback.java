/*
 * Handles the cloud function reply that delivers one chat message to the customer service screen,
 * appending it to the adapter's rows and scrolling to the bottom.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;

class CustomerServiceReceiveCallback extends FunctionCallback {
    final CustomerServiceActivity activity;

    CustomerServiceReceiveCallback(CustomerServiceActivity sActivity) {
        activity = sActivity;
    }

    @Override
    public void done(Object result, AVException e) {
        handleReceiveResult((HashMap) result, e);
    }

    public void handleReceiveResult(HashMap<String, Object> result, AVException e) {
        DialogUtils.dismissDialog(activity.loadingDialog, activity);
        if (e == null && result != null) {
            HashMap<String, Object> message = ObjectConverter.toHashMap(result.get("message"));
            // The message is appended only when the adapter, its list and the parsed message all
            // exist. Otherwise the reply is dropped with no error shown.
            if (activity.chatAdapter != null
                    && activity.chatAdapter.getItems() != null
                    && message != null) {
                activity.chatAdapter.getItems().add(message);
                activity.chatAdapter.notifyDataSetChanged();
                activity.scrollToBottom();
            }
        } else {
            // This branch also runs when the result is null without an exception, so showError can
            // receive null.
            activity.showError(e);
        }
    }
}
