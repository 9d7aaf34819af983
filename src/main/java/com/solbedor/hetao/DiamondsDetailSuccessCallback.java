/*
 * Receives the reply to a diamonds detail cloud function call and only logs a message when no
 * exception came back; the result map and any error are not used further.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.util.Logger;

import java.util.HashMap;

class DiamondsDetailSuccessCallback extends FunctionCallback {
    final DiamondsDetailActivity activity;

    DiamondsDetailSuccessCallback(DiamondsDetailActivity sActivity) {
        activity = sActivity;
    }

    @Override
    public void done(Object result, AVException e) {
        handleSuccess((HashMap) result, e);
    }

    public void handleSuccess(HashMap<String, Object> data, AVException e) {
        if (e == null) {
            Logger.logMessage("成功回调");
        }
    }
}
