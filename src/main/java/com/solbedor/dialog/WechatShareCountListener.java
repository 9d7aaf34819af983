/*
 * WeChat entry handler for the counted share dialog; it calls callbacks[0], the first slot, with
 * the dialog, which that callback may close.
 */
package com.solbedor.dialog;

import android.app.Dialog;
import android.view.View;

final class WechatShareCountListener implements View.OnClickListener {
    final DialogCallback[] callbacks;
    final Dialog dialog;

    WechatShareCountListener(DialogCallback[] callbacks, Dialog dialog) {
        this.callbacks = callbacks;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.callbacks[0].onAction(dialog);
    }
}
