/*
 * Update dialog action that dismisses the dialog and then exits the whole app through
 * ActivityStack, rather than only closing MainActivity.
 */
package com.solbedor.hetao;

import android.app.Dialog;
import android.content.Context;

import com.solbedor.dialog.DialogCallback;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.util.ActivityStack;

class UpdateDialogConfirmListener implements DialogCallback {

    MainActivity activity;

    UpdateDialogConfirmListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(Dialog dialog) {
        DialogUtils.dismissDialog(dialog, activity);
        ActivityStack.getInstance().exitApp((Context) activity);
    }
}
