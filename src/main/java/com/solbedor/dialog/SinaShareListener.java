/*
 * Sina entry handler for the plain share dialog; it calls the last of the four callbacks,
 * callbacks[3], passing the dialog for the callback to close.
 */
package com.solbedor.dialog;

import android.app.Dialog;
import android.view.View;

final class SinaShareListener implements View.OnClickListener {
    final DialogCallback[] callbacks;
    final Dialog dialog;

    SinaShareListener(DialogCallback[] callbacks, Dialog dialog) {
        this.callbacks = callbacks;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.callbacks[3].onAction(dialog);
    }
}
