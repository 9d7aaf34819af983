/*
 * Receives an upload token from a cloud function, stores it on the activity and starts uploading
 * the given file under fileKey with that token. A failure or a null token goes to showError
 * instead.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;

import java.io.File;

class PublishOrdersImageUploadCallback extends FunctionCallback<Object> {
    final PublishOrdersActivity activity;
    final String fileKey;
    final File file;

    PublishOrdersImageUploadCallback(PublishOrdersActivity activity, String fileKey, File file) {
        this.activity = activity;
        this.fileKey = fileKey;
        this.file = file;
    }

    @Override
    public void done(Object o, AVException e) {
        if (e == null && o != null) {
            activity.token = o.toString();
            activity.uploadImage(activity.token, fileKey, file);
        } else {
            activity.showError(e);
        }
    }
}
