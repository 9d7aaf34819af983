/*
 * Runs on the UI thread after a successful delete and shows the folder's size in megabytes,
 * creating the folder again if it is gone.
 */
package com.solbedor.hetao;

import com.solbedor.util.FileUtils;

import java.io.File;
import java.text.DecimalFormat;

class CacheSizeUpdateTask implements Runnable {
    final CacheSizeTask task;
    final File file;

    CacheSizeUpdateTask(CacheSizeTask task, File file) {
        this.task = task;
        this.file = file;
    }

    @Override
    public void run() {
        if (file.exists()) {
            DecimalFormat df= new DecimalFormat("#.##");
            long size = FileUtils.getFolderSize(file);
            // Bytes are divided by 1024 twice and shown with at most two decimals. For example,
            // 1572864 bytes shows as 1.5M.
            task.listener.activity.cacheTv.setText(df.format(size / 1024.0 / 1024.0) + "M");
        } else {
            // A missing folder is recreated and shown as 0M without being measured.
            file.mkdirs();
            task.listener.activity.cacheTv.setText(0 + "M");
        }
    }
}
