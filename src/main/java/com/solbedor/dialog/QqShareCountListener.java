/*
 * QQ entry handler for the share dialog built with counts; it calls the callback at index 2 with
 * the dialog, so the array needs at least three entries.
 */
package com.solbedor.dialog;

import android.app.Dialog;
import android.view.View;

final class QqShareCountListener implements View.OnClickListener {
    final DialogCallback[] callbacks;
    final Dialog dialog;

    QqShareCountListener(DialogCallback[] callbacks, Dialog dialog) {
        this.callbacks = callbacks;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.callbacks[2].onAction(dialog);
    }
}
