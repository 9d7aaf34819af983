/*
 * Cancel handler for the plain share dialog, with the same guard as the counted variant. Dismiss
 * runs only for a live activity and a showing dialog, so taps after closing, or while the activity
 * finishes, are ignored.
 */
package com.solbedor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

final class ShareCancelListener implements View.OnClickListener {
    final Activity activity;
    final Dialog dialog;

    ShareCancelListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (this.activity != null &&
                !this.activity.isFinishing() &&
                this.dialog != null &&
                this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
