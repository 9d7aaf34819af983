/*
 * When the update dialog is dismissed and the update is mandatory (forceUpdateFlag 1, set by
 * VersionCheckCallback), backs out of MainActivity.
 */
package com.solbedor.hetao;

import android.content.DialogInterface;

class ForceUpdateDismissListener implements DialogInterface.OnDismissListener {

    MainActivity activity;

    ForceUpdateDismissListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if(activity.forceUpdateFlag == 1)
            activity.onBackPressed();
    }
}
