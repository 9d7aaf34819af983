/*
 * Receives Qiniu progress reports for the customer service image upload and only logs the key with
 * the percent; no screen state is touched.
 */
package com.solbedor.hetao;

import com.qiniu.android.storage.UpProgressHandler;
import com.solbedor.util.Logger;

class CustomerServiceQiniuProgressListener implements UpProgressHandler {
    final CustomerServiceActivity activity;

    CustomerServiceQiniuProgressListener(CustomerServiceActivity sActivity) {
        activity = sActivity;
    }

    @Override
    public void progress(String key, double percent) {
        Logger.logMessage("qiniu===" + key + percent);
    }
}
