/*
 * Listener that LaunchImageCallback passes to the launch image preload. Every callback has an
 * empty body, so start, failure, completion and cancellation are all ignored, and nothing here
 * reads the loaded Bitmap.
 */
package com.solbedor.hetao;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

class LaunchImageLoadListener implements ImageLoadingListener {

    LaunchImageCallback loaderCallback;

    LaunchImageLoadListener(LaunchImageCallback loaderCallback) {
        this.loaderCallback = loaderCallback;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {

    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {

    }
}
