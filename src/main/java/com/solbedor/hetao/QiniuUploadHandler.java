/*
 * Completion handler for a Qiniu upload. When the upload succeeds, the uploaded key is saved for
 * the user through UserInfoManager.saveSignature, and SaveUserCallback continues the chain.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.solbedor.api.UserInfoManager;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

class QiniuUploadHandler implements UpCompletionHandler {

    final EditUserInfoActivity activity;

    QiniuUploadHandler(EditUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void complete(String key, ResponseInfo info, JSONObject response) {
        // A failed upload returns without saving anything and without any message.
        if (!info.isOK()) {
            return;
        }
        try {
            UserInfoManager.getInstance().saveSignature(key, new SaveUserCallback(this));
        } catch (AVException ex) {
            ex.printStackTrace();
        }
    }
}
