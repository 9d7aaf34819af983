/*
 * Sina entry handler for the counted share dialog; it calls callbacks[3] with the dialog, so the
 * array needs at least four entries.
 */
package com.solbedor.dialog;

import android.app.Dialog;
import android.view.View;

final class SinaShareCountListener implements View.OnClickListener {
    final DialogCallback[] callbacks;
    final Dialog dialog;

    SinaShareCountListener(DialogCallback[] callbacks, Dialog dialog) {
        this.callbacks = callbacks;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.callbacks[3].onAction(dialog);
    }
}
