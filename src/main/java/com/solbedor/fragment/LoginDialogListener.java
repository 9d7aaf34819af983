/*
 * Dialog action for the official tab that dismisses the dialog and then opens LoginActivity from
 * the fragment's activity.
 */
package com.solbedor.fragment;

import android.app.Dialog;
import android.content.Intent;

import com.solbedor.dialog.DialogCallback;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.hetao.LoginActivity;

class LoginDialogListener implements DialogCallback {
    final MainTabOfficialFragment fragment;
    LoginDialogListener(MainTabOfficialFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void onAction(Dialog dialog) {
        // The dialog is dismissed through DialogUtils with the owning activity before the login
        // screen starts.
        DialogUtils.dismissDialog(dialog, fragment.activity);
        fragment.startActivity(new Intent(fragment.activity, LoginActivity.class));
    }
}
