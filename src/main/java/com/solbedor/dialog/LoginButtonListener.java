/*
 * Click handler for the login button of LoginDialogHelper's dialog. It hands the dialog to the
 * DialogCallback; with a null callback the tap does nothing and the dialog stays open.
 */
package com.solbedor.dialog;

import android.app.Dialog;
import android.view.View;

class LoginButtonListener implements View.OnClickListener {
    final LoginDialogHelper owner;
    final DialogCallback callback;
    final Dialog dialog;

    LoginButtonListener(LoginDialogHelper owner, DialogCallback callback, Dialog dialog) {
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
