/*
 * Handles the cloud function reply after a chat message is sent. Whatever the outcome, it closes
 * the loading dialog and makes the send button clickable again. On success it clears the input box
 * and appends the echoed message to the chat.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.util.Logger;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;

class CustomerServiceSendCallback extends FunctionCallback {
    final CustomerServiceActivity activity;

    CustomerServiceSendCallback(CustomerServiceActivity sActivity) {
        activity = sActivity;
    }

    @Override
    public void done(Object result, AVException e) {
        handleSendResult((HashMap) result, e);
    }

    public void handleSendResult(HashMap<String, Object> result, AVException e) {
        DialogUtils.dismissDialog(activity.loadingDialog, activity);
        // This runs before the result is checked, so the button becomes clickable again after both
        // success and failure.
        activity.sendBtn.setClickable(true);
        if (e == null && result != null) {
            Logger.logMap(result);
            // The input is cleared on any successful reply, even when no message object comes back
            // to append.
            activity.messageEt.setText("");
            HashMap<String, Object> message = ObjectConverter.toHashMap(result.get("message"));
            if (activity.chatAdapter != null
                    && activity.chatAdapter.getItems() != null
                    && message != null) {
                activity.chatAdapter.getItems().add(message);
                activity.chatAdapter.notifyDataSetChanged();
                activity.scrollToBottom();
            }
        } else {
            activity.showError(e);
        }
    }
}
