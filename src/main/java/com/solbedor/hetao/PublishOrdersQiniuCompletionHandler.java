package com.solbedor.hetao;

import android.text.TextUtils;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

class PublishOrdersQiniuCompletionHandler implements UpCompletionHandler {
    final PublishOrdersActivity activity;

    PublishOrdersQiniuCompletionHandler(PublishOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void complete(String key, ResponseInfo info, JSONObject response) {
        // An empty key is not recorded, but uploadNextPicture still runs after every
        // completion, whether it failed or not.
        if (!TextUtils.isEmpty(key) && info != null && info.isOK()) {
            //把新增图片的key添加到picture列表中
            activity.pictureList.add(key);
        }
        activity.uploadNextPicture();
    }
}
