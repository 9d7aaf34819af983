/*
 * After the user object is refreshed, updates the personal tab's avatar, nickname and ID text from
 * the given user info. If there is an exception or no object comes back, the views are left
 * unchanged.
 */
package com.solbedor.fragment;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.RefreshCallback;
import com.solbedor.leancloud.entity.AVUserInfo;
import com.solbedor.util.ImageLoader;

class UserInfoRefreshCallback extends RefreshCallback<AVObject> {
    final AVUserInfo userInfo;
    final MainTabPersonalFragment.PersonInfoReceiver holder;

    UserInfoRefreshCallback(MainTabPersonalFragment.PersonInfoReceiver holder, AVUserInfo userInfo) {
        this.holder = holder;
        this.userInfo = userInfo;
    }

    @Override
    public void done(AVObject obj, AVException e) {
        if (e == null && obj != null) {
            // The values are read from the userInfo captured at construction, not from obj. The ID
            // text takes the form "ID: " followed by the uid.
            ImageLoader.getInstance().displayFace(userInfo.getFace(), holder.fragment.faceIv, true);
            holder.fragment.nickNameTv.setText(userInfo.getNickname());
            holder.fragment.userIdTv.setText("ID: " + userInfo.getUid());
        }
    }
}
