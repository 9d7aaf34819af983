/*
 * QQ entry handler for the plain share dialog; it calls callbacks[2] with the dialog and leaves
 * dismissal to that callback.
 */
package com.solbedor.dialog;

import android.app.Dialog;
import android.view.View;

final class QqShareListener implements View.OnClickListener {
    final DialogCallback[] callbacks;
    final Dialog dialog;

    QqShareListener(DialogCallback[] callbacks, Dialog dialog) {
        this.callbacks = callbacks;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.callbacks[2].onAction(dialog);
    }
}
