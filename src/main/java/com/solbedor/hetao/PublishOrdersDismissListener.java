/*
 * Stores true under sp_key_public_orders in PreferenceStore when the dialog closes, so the flag is
 * recorded whatever path dismissed it.
 */
package com.solbedor.hetao;

import android.content.DialogInterface;

import com.solbedor.util.PreferenceStore;

class PublishOrdersDismissListener implements DialogInterface.OnDismissListener {
    final PublishOrdersActivity activity;

    PublishOrdersDismissListener(PublishOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        PreferenceStore.getInstance(activity).putBoolean("sp_key_public_orders", true);
    }
}
