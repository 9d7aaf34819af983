/*
 * Handles the launch-image parameters returned by a cloud function. It stores the image and action
 * strings in PreferenceStore under launchImage and launchAction. It then preloads the image
 * through Universal Image Loader using activity.imageOptions, and LaunchImageLoadListener receives
 * the load events.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.solbedor.util.CommonUtils;
import com.solbedor.util.Logger;
import com.solbedor.util.ObjectConverter;
import com.solbedor.util.PreferenceStore;

import java.util.HashMap;

/**********************获取到APP参数之后的回调**********************************/

class LaunchImageCallback extends FunctionCallback {

    MainActivity activity;

    LaunchImageCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void done(Object o, AVException e) {
        onLaunchImageConfig((HashMap<String, Object>)o, e);
    }

    public void onLaunchImageConfig(HashMap<String, Object> params, AVException e) {
        if(e == null && params != null) {
            Logger.logMap(params);

            String launchImage = ObjectConverter.toText(params.get("img"));
            String launchAction = ObjectConverter.toText(params.get("action"));

            // Both values are stored whether or not the image load below succeeds.
            PreferenceStore.getInstance(activity).putString("launchImage", launchImage);
            PreferenceStore.getInstance(activity).putString("launchAction", launchAction);

            // The stored value is the raw path; only this load turns it into a CDN URL, through
            // CommonUtils.toCdnUrl.
            ImageLoader.getInstance().loadImage(CommonUtils.toCdnUrl(launchImage), activity.imageOptions, new LaunchImageLoadListener(this));
        }
    }
}
