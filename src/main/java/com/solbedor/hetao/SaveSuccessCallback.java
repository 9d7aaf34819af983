/*
 * Cloud-function callback for a save started from GoodsDetailActivity. The result is never shown
 * on screen; only a log line is written, and only for a non-null result without error.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.util.Logger;

class SaveSuccessCallback extends FunctionCallback<Object> {
    final GoodsDetailActivity activity;

    SaveSuccessCallback(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void done(Object o, AVException e) {
        // Success is only logged. Errors and empty results are ignored.
        if ((e == null) && (o != null)) {
            Logger.logMessage("成功。。。");
        }
    }
}
