/*
 * Runnable that starts LoginDialogActivity from MainActivity each time it is run.
 */
package com.solbedor.hetao;

import android.content.Intent;

class StartLoginRunnable implements Runnable {

    MainActivity activity;

    StartLoginRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, LoginDialogActivity.class));
    }
}
