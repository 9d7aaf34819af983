/*
 * Takes the upload token returned by a cloud function and starts the avatar upload through
 * EditUserInfoActivity.uploadFile with the stored file name.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;

class EditUserInfoAvatarCallback extends FunctionCallback<Object> {

    final EditUserInfoActivity activity;

    final String fileName;

    EditUserInfoAvatarCallback(EditUserInfoActivity activity, String fileName) {
        this.activity = activity;
        this.fileName = fileName;
    }

    @Override
    public void done(Object o, AVException e) {
        // On an error or a null result no upload starts and nothing is shown.
        if (null == e && o != null) {
            String uptoken = o.toString();
            activity.uploadFile(uptoken, fileName);
        }
    }
}
