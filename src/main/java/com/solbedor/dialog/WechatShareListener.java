/*
 * WeChat entry handler for the plain share dialog; it calls callbacks[0], the first slot, passing
 * the dialog for the callback to close.
 */
package com.solbedor.dialog;

import android.app.Dialog;
import android.view.View;

final class WechatShareListener implements View.OnClickListener {
    final DialogCallback[] callbacks;
    final Dialog dialog;

    WechatShareListener(DialogCallback[] callbacks, Dialog dialog) {
        this.callbacks = callbacks;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.callbacks[0].onAction(dialog);
    }
}
