/*
 * Runs on the UI thread after the delete reported failure, and checks the folder again to choose
 * between an error message and a success message.
 */
package com.solbedor.hetao;

import com.solbedor.dialog.DialogUtils;

import java.io.File;

class ClearCacheResultTask implements Runnable {
    final CacheSizeTask task;
    final File file;

    ClearCacheResultTask(CacheSizeTask task, File file) {
        this.task = task;
        this.file = file;
    }

    @Override
    public void run() {
        // A folder that is gone despite the failed report counts as cleared and is recreated
        // empty.
        if (file.exists()) {
            DialogUtils.showError(task.listener.activity, "清除缓存失败");
        } else {
            file.mkdirs();
            DialogUtils.showSuccess(task.listener.activity, "清理完毕");
        }
    }
}
