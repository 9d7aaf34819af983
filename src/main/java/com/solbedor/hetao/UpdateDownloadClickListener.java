/*
 * Download button of the update prompt. It dismisses the prompt and records the check time, which
 * keeps VersionCheckCallback from showing an optional prompt again that day. It then sets the APK
 * path that ApkDownloadRunnable writes to and shows the progress dialog.
 */
package com.solbedor.hetao;

import android.content.Context;
import android.content.DialogInterface;

import com.solbedor.util.AppConfig2;

class UpdateDownloadClickListener implements DialogInterface.OnClickListener {

    MainActivity activity;
    Context context;

    UpdateDownloadClickListener(MainActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface relaundhDialog, int which) {
        relaundhDialog.dismiss();
        activity.recordCheckVersionTime(context);

        activity.apkFilePath = "/" + AppConfig2.externalStorageDir + "/SolbeDor/solbedor.apk";
        activity.showUpdateProgress();
    }
}
