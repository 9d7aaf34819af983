/*
 * Click handler for the winning tips button. It passes the dialog to the DialogCallback; with a
 * null callback a tap does nothing and the dialog stays open.
 */
package com.solbedor.dialog;

import android.app.Dialog;
import android.view.View;

class WinningTipsButtonListener implements View.OnClickListener {
    final WinningTipsDialog owner;
    final DialogCallback callback;
    final Dialog dialog;

    WinningTipsButtonListener(WinningTipsDialog owner, DialogCallback callback, Dialog dialog) {
        this.owner = owner;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (callback != null) {
            callback.onAction(dialog);
        }
    }
}
