/*
 * Logs upload progress for one picture. It logs the local path, then the key joined directly to
 * the percentage with no separator, and changes no state.
 */
package com.solbedor.hetao;

import com.qiniu.android.storage.UpProgressHandler;

import com.solbedor.util.Logger;

class PublishOrdersQiniuProgressHandler implements UpProgressHandler {
    final PublishOrdersActivity activity;
    final String localPath;

    PublishOrdersQiniuProgressHandler(PublishOrdersActivity activity, String localPath) {
        this.activity = activity;
        this.localPath = localPath;
    }

    @Override
    public void progress(String key, double percent) {
        Logger.logMessage("path" + localPath);
        Logger.logMessage("qiniu===" + key + percent);
    }
}
