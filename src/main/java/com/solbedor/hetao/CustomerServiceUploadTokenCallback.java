/*
 * Receives an upload token from a cloud function, stores it on the activity, and then starts the
 * image upload for the given key and file.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;

import java.io.File;

class CustomerServiceUploadTokenCallback extends FunctionCallback<Object> {
    final CustomerServiceActivity activity;
    final String key;
    final File file;

    CustomerServiceUploadTokenCallback(CustomerServiceActivity sActivity, String sKey, File f) {
        activity = sActivity;
        key = sKey;
        file = f;
    }

    @Override
    public void done(Object result, AVException e) {
        if (e == null && result != null) {
            activity.uploadToken = result.toString();
        }
        // The upload starts on every reply. After a failure it reuses whatever token the activity
        // already held.
        activity.uploadImage(activity.uploadToken, key, file);
    }
}
