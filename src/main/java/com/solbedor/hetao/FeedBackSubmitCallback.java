/*
 * Handles the feedback submission result. On success the server's message goes to
 * showSuccessThenDismiss, whose dismiss listener backs out of the screen; on failure the error is
 * shown.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;

class FeedBackSubmitCallback extends FunctionCallback {

    final FeedBackActivity activity;

    FeedBackSubmitCallback(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void done(Object o, AVException e) {
        handleResult((HashMap<String, Object>) o, e);
    }

    public void handleResult(HashMap<String, Object> result, AVException e) {
        if (e == null && result != null) {
            String message = ObjectConverter.toText(result.get("message"));
            // Passing this callback gives FeedBackDismissListener access to the same activity.
            DialogUtils.showSuccessThenDismiss(activity, message, new FeedBackDismissListener(this));
        } else {
            activity.showError(e);
        }
    }
}
