/*
 * Receives the order detail from a cloud function and passes the whole map to
 * PublishOrderDetailActivity.bindData. A failure, or a null reply without an exception, goes to
 * showError, which may then get null.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;

import com.solbedor.util.Logger;

import java.util.HashMap;

class PublishOrderDetailLoadCallback extends FunctionCallback {
    final PublishOrderDetailActivity activity;

    PublishOrderDetailLoadCallback(PublishOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void done(Object o, AVException e) {
        handleResult((HashMap<String, Object>) o, e);
    }

    public void handleResult(HashMap<String, Object> map, AVException e) {
        if (e == null && map != null) {
            Logger.logMap(map);
            activity.bindData(map);
        } else {
            activity.showError(e);
        }
    }
}
