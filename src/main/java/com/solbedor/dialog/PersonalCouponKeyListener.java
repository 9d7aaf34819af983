/*
 * Key listener for the personal coupon dialog. The back key closes the dialog through
 * DialogUtils.dismissDialog and returns true, so the event is consumed. Every other key returns
 * false, leaving normal handling in place.
 */
package com.solbedor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

class PersonalCouponKeyListener implements DialogInterface.OnKeyListener {
    final PersonalCouponDialog owner;
    final Activity activity;
    final Dialog dialog;

    PersonalCouponKeyListener(PersonalCouponDialog owner, Dialog dialog, Activity activity) {
        this.owner = owner;
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        boolean handled = false;

        // The key action is not checked, so both key-down and key-up of one back press reach
        // dismissDialog.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                DialogUtils.dismissDialog(dialog, activity);
                handled = true;
                break;
            default:
                break;
        }

        return handled;
    }
}
