/*
 * Last step of the avatar update chain. After the current user refreshes, it sends the
 * BroadcastReceiverRefreshPersonAVUserInfo broadcast and shows a success dialog; a failure or a
 * null object shows the error.
 */
package com.solbedor.hetao;

import android.content.Intent;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.RefreshCallback;
import com.solbedor.dialog.DialogUtils;

class UserInfoRefreshCallback extends RefreshCallback<AVObject> {

    final SaveUserCallback saveCallback;

    UserInfoRefreshCallback(SaveUserCallback saveCallback) {
        this.saveCallback = saveCallback;
    }

    @Override
    public void done(AVObject avObject, AVException e) {
        if (e == null && avObject != null) {
            // The activity is reached through SaveUserCallback and QiniuUploadHandler, which hold
            // only these links.
            saveCallback.handler.activity.sendBroadcast(new Intent("BroadcastReceiverRefreshPersonAVUserInfo"));
            DialogUtils.showSuccess(saveCallback.handler.activity, "修改成功");
        } else {
            saveCallback.handler.activity.showError(e);
        }
    }
}
