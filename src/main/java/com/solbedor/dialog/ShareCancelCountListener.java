/*
 * Cancel handler for the share dialog built with counts. It dismisses only when the activity is
 * non-null and not finishing and the dialog is non-null and showing, so further taps do nothing.
 */
package com.solbedor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

final class ShareCancelCountListener implements View.OnClickListener {
    final Activity activity;
    final Dialog dialog;

    ShareCancelCountListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (this.activity != null && !this.activity.isFinishing() &&
                this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
