/*
 * Finishes a Qiniu image upload from the customer service screen. It closes the loading dialog
 * first. On success it decodes the local file to learn its pixel size, then sends an image message
 * through the activity using that width, height, the stored name and the returned key.
 */
package com.solbedor.hetao;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.util.Logger;

import org.json.JSONObject;

class CustomerServiceQiniuUploadCallback implements UpCompletionHandler {
    final CustomerServiceActivity activity;
    final String filePath;
    final String name;

    CustomerServiceQiniuUploadCallback(CustomerServiceActivity sActivity, String sFilePath, String sName) {
        activity = sActivity;
        filePath = sFilePath;
        name = sName;
    }

    @Override
    public void complete(String key, ResponseInfo info, JSONObject res) {
        Logger.logMessage("qiniu Key === " + key);
        // the qiniu image key is returned by key param
        DialogUtils.dismissDialog(activity.loadingDialog, activity);
        // A null or non-OK response returns here after logging, so nothing is sent for a failed
        // upload.
        if (info == null || !info.isOK()) {
            Logger.logMessage("qiniu upload failed: " + info);
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        // The whole bitmap is decoded only to read its dimensions. A file that can't be decoded
        // ends the flow without sending a message.
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        if (bitmap == null) {
            Logger.logMessage("decode failed: " + filePath);
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        activity.sendMessageDetail(width, height, name, key);
    }
}
