/*
 * Shows a loading dialog and stores it on the activity, but only while isRequesting is still
 * false. SignInInfoCallback later dismisses activity.dialog and sets the flag.
 */
package com.solbedor.hetao;

import com.solbedor.dialog.DialogUtils;

class SignInLoadTask implements Runnable {
    final SignInActivity activity;

    SignInLoadTask(SignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isRequesting) {
            activity.dialog = DialogUtils.showLoading(activity);
        }
    }
}
