/*
 * Closes the publish screen when the submit-success dialog is dismissed, reaching the activity
 * through the submit callback that created this listener.
 */
package com.solbedor.hetao;

import android.content.DialogInterface;

class PublishOrdersSubmitDismissListener implements DialogInterface.OnDismissListener {
    final PublishOrdersSubmitCallback submitCallback;

    PublishOrdersSubmitDismissListener(PublishOrdersSubmitCallback submitCallback) {
        this.submitCallback = submitCallback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        submitCallback.activity.onBackPressed();
    }
}
