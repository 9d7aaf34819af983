/*
 * When the success dialog after a feedback submit closes, calls onBackPressed on the activity held
 * by the submit callback.
 */
package com.solbedor.hetao;

import android.content.DialogInterface;

class FeedBackDismissListener implements DialogInterface.OnDismissListener {

    final FeedBackSubmitCallback callback;

    FeedBackDismissListener(FeedBackSubmitCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        callback.activity.onBackPressed();
    }
}
