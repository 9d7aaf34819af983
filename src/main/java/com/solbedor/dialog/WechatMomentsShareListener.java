/*
 * Moments entry handler for the plain share dialog; it calls callbacks[1] with the dialog and
 * leaves dismissal to that callback.
 */
package com.solbedor.dialog;

import android.app.Dialog;
import android.view.View;

final class WechatMomentsShareListener implements View.OnClickListener {
    final DialogCallback[] callbacks;
    final Dialog dialog;

    WechatMomentsShareListener(DialogCallback[] callbacks, Dialog dialog) {
        this.callbacks = callbacks;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.callbacks[1].onAction(dialog);
    }
}
