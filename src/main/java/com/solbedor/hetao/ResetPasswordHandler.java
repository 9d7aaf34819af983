/*
 * Handles messages with what 0, which ResetPasswordResultCallback posts with the new password in
 * obj. For these it opens a confirm dialog asking whether to log in directly, and other codes are
 * ignored.
 */
package com.solbedor.hetao;

import android.os.Handler;
import android.os.Message;

import com.solbedor.dialog.DialogUtils;

class ResetPasswordHandler extends Handler {

    final ForgetPasswordActivity activity;

    ResetPasswordHandler(ForgetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 0) {
            String newPassword = String.valueOf(msg.obj);
            DialogUtils.showConfirm(activity, "重置密码成功，是否直接登录？", "取消", "确定", new ResetPasswordConfirmListener(this, newPassword));
        }
    }
}
