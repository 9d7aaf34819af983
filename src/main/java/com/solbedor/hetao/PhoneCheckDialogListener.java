/*
 * Handles the action of the confirm dialog raised by PhoneCheckCallback. It dismisses the dialog,
 * then opens LoginActivity with the checked phone number as the phoneNumber extra.
 */
package com.solbedor.hetao;

import android.app.Dialog;
import android.content.Intent;

import com.solbedor.dialog.DialogCallback;
import com.solbedor.dialog.DialogUtils;

class PhoneCheckDialogListener implements DialogCallback
{
    final PhoneCheckCallback owner;
    
    PhoneCheckDialogListener(PhoneCheckCallback owner)
    {
        this.owner = owner;
    }

    @Override
    public void onAction(Dialog dialog)
    {
        DialogUtils.dismissDialog(dialog, owner.activity);
        Intent intent = new Intent(owner.activity, LoginActivity.class);
        intent.putExtra("phoneNumber", owner.phoneNumber);
        owner.activity.startActivity(intent);
    }
}
