/*
 * Once the uploaded key is saved, refreshes the current user through UserInfoManager so that
 * UserInfoRefreshCallback can broadcast and confirm; a save error ends the chain.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.SaveCallback;
import com.solbedor.api.UserInfoManager;

class SaveUserCallback extends SaveCallback {

    final QiniuUploadHandler handler;

    SaveUserCallback(QiniuUploadHandler handler) {
        this.handler = handler;
    }

    @Override
    public void done(AVException e) {
        if (null == e) {
            UserInfoManager.getInstance().refreshCurrentUser(new UserInfoRefreshCallback(this));
        }
    }
}
