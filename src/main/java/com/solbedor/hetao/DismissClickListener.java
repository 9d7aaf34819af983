/*
 * Dialog button listener that just dismisses the dialog; it never touches the MainActivity it
 * holds.
 */
package com.solbedor.hetao;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {

    MainActivity activity;

    DismissClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
