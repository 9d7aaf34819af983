/*
 * Reacts to confirming the clear-cache dialog. It closes the dialog and starts a background thread
 * running CacheSizeTask, but only when external storage is mounted.
 */
package com.solbedor.hetao;

import android.app.Dialog;

import com.solbedor.dialog.DialogCallback;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.util.FileUtils;

class ClearCacheConfirmListener implements DialogCallback {
    final SettingActivity activity;

    ClearCacheConfirmListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(Dialog dialog) {
        DialogUtils.dismissDialog(dialog, activity);
        // Without mounted storage, nothing happens after the dialog closes and no message is
        // shown.
        if (FileUtils.isExternalStorageMounted()) {
            Thread clearCache = new Thread(new CacheSizeTask(this));
            clearCache.start();
        }
    }
}
