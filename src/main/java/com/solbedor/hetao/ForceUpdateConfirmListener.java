/*
 * Confirm button of an update dialog: dismisses it and sets activity.updateInProgress, which
 * ApkDownloadRunnable checks after each chunk to leave its loop.
 */
package com.solbedor.hetao;

import android.content.DialogInterface;

class ForceUpdateConfirmListener implements DialogInterface.OnClickListener {

    MainActivity activity;

    ForceUpdateConfirmListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.updateInProgress = true;
    }
}
