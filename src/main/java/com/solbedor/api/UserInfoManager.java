/*
 * Updates or reloads the signed-in user's AVUserInfo record through LeanCloud object calls, from a
 * lazily created shared instance.
 */
package com.solbedor.api;

import android.text.TextUtils;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.RefreshCallback;
import com.avos.avoscloud.SaveCallback;
import com.solbedor.leancloud.entity.AVUserInfo;

public class UserInfoManager {

    private static UserInfoManager instance;

    public static UserInfoManager getInstance() {
        if (instance == null) {
            instance = new UserInfoManager();
        }
        return instance;
    }


    public void saveNickname(String nickname, SaveCallback callback) throws AVException {
        String id = AVUserInfo.getCurrentUserObjectId();

        // Returns without saving when there is no current user id, so callback is never invoked in
        // that case.
        if (TextUtils.isEmpty(id)) return;
        // createWithoutData builds a reference holding only the id, so saving updates just the
        // field set below.
        AVUserInfo userInfo = AVObject.createWithoutData(AVUserInfo.class, id);
        userInfo.setNickname(nickname);
        userInfo.saveInBackground(callback);

    }


    public void saveSignature(String signature, SaveCallback callback) throws AVException {
        String id = AVUserInfo.getCurrentUserObjectId();

        if (TextUtils.isEmpty(id)) return;
        AVUserInfo userInfo = AVObject.createWithoutData(AVUserInfo.class, id);
        // The signature argument is stored through setFace.
        userInfo.setFace(signature);
        userInfo.saveInBackground(callback);

    }


    public void refreshCurrentUser(RefreshCallback<AVObject> callback) {
        AVUserInfo userInfo = AVUserInfo.getCurrentAVUserInfo();
        // Reloads the current user's fields asynchronously; callback receives the refreshed object
        // or the error.
        userInfo.refreshInBackground(callback);
    }

}
