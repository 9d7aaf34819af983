/*
 * Finishes the login that follows a password reset. On success ActivityStack clears the stack and
 * starts MainActivity; on failure the error shows on ForgetPasswordActivity, which is reached
 * through the confirm listener and the handler.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.LogInCallback;
import com.solbedor.util.ActivityStack;

class ResetPasswordLoginCallback extends LogInCallback<AVUser> {

    final ResetPasswordConfirmListener confirmListener;

    ResetPasswordLoginCallback(ResetPasswordConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void done(AVUser avUser, AVException e) {
        if (e == null) {
            ActivityStack.getInstance().clearAndStart(MainActivity.class);
        } else {
            confirmListener.handler.activity.showError(e);
        }
    }
}
