/*
 * Handler that turns ApkDownloadRunnable's messages into UI work. Code 1 copies
 * activity.updateState into updateProgressBar, and code 2 closes the update dialog if it is
 * showing and then calls installApk. Any other code is ignored.
 */
package com.solbedor.hetao;

import android.os.Handler;
import android.os.Message;

/**********************版本升级，下载APK的进度更新**********************************/

class MainHandler extends Handler {

    MainActivity activity;

    MainHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                activity.updateProgressBar.setProgress(activity.updateState);
                break;
            case 2:
                if(activity.updateDialog != null) {
                    if(activity.updateDialog.isShowing())
                        activity.updateDialog.dismiss();
                }
                // The install runs even when no dialog was created or showing.
                activity.installApk();
                break;
            default:
                break;
        }
    }
};
