/*
 * Runs off the UI thread to delete the SolbeDor folder on external storage. Depending on what the
 * delete reports, it posts one of two UI tasks back through the settings activity.
 */
package com.solbedor.hetao;

import android.os.Environment;

import com.solbedor.util.FileUtils;

import java.io.File;

class CacheSizeTask implements Runnable {
    final ClearCacheConfirmListener listener;

    CacheSizeTask(ClearCacheConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        File file = new File(Environment.getExternalStorageDirectory() + "/SolbeDor");
        // The path is rebuilt here instead of being taken from file, but both name the same
        // folder.
        boolean res = FileUtils.deleteFolder(Environment.getExternalStorageDirectory() + "/SolbeDor");
        if (res) {
            listener.activity.runOnUiThread(new CacheSizeUpdateTask(this, file));
        } else {
            listener.activity.runOnUiThread(new ClearCacheResultTask(this, file));
        }
    }
}
