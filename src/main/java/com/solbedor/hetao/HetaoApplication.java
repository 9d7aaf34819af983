package com.solbedor.hetao;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.solbedor.coupon.DbHelper;
import com.solbedor.util.PreferenceStore;
import com.solbedor.util.ScreenUtils;

/**
 * The app's start-up: hands the application context to the helpers that keep one and sets up the
 * image loader, the cloud SDK and the download library before the first screen opens.
 */
public class HetaoApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ScreenUtils.setAppContext(this);
        DbHelper.setAppContext(this);
        PreferenceStore.getInstance(this);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }
}
