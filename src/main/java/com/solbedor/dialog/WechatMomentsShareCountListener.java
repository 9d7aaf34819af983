/*
 * Moments entry handler for the counted share dialog; it calls callbacks[1] with the dialog, so
 * the array needs at least two entries.
 */
package com.solbedor.dialog;

import android.app.Dialog;
import android.view.View;

final class WechatMomentsShareCountListener implements View.OnClickListener {
    final DialogCallback[] callbacks;
    final Dialog dialog;

    WechatMomentsShareCountListener(DialogCallback[] callbacks, Dialog dialog) {
        this.callbacks = callbacks;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.callbacks[1].onAction(dialog);
    }
}
