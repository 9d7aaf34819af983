/*
 * Runs once per process, before any activity. Helpers get the application context first, so later
 * static calls such as getDisplayMetrics2 below have a context. The LeanCloud subclasses are
 * registered before AVOSCloud.initialize, and device values are read only after everything else is
 * set up.
 */
package com.solbedor.hetao;

import android.app.Application;
import android.os.Build;
import android.util.DisplayMetrics;

import com.avos.avoscloud.AVOSCloud;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.AVUser;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.solbedor.coupon.DbHelper;
import com.solbedor.leancloud.entity.AVUserInfo;
import com.solbedor.leancloud.entity.AppConfig;
import com.solbedor.util.AppConfig2;
import com.solbedor.util.CommonUtils;
import com.solbedor.util.PreferenceStore;
import com.solbedor.util.ScreenUtils;
import com.yolanda.nohttp.NoHttp;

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
        // The returned instance is discarded; the call is made for the instance it sets up with
        // this context.
        PreferenceStore.getInstance(this);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        // Registering AppConfig and making AVUserInfo the user subclass lets cloud results and
        // getCurrentAVUserInfo come back as those types.
        AVObject.registerSubclass(AppConfig.class);
        AVUser.alwaysUseSubUserClass(AVUserInfo.class);
        AVOSCloud.initialize(this, AppConfig2.appId, AppConfig2.appKey);
        NoHttp.initialize(this);

        // the device values that every cloud call and web page sends (see CloudApi.buildParams)
        DisplayMetrics metrics = ScreenUtils.getDisplayMetrics2();
        // Each value is read once here at start-up, so, for example, a later rotation does not
        // change the stored screen width and height.
        AppConfig2.setImei(CommonUtils.getDeviceId2(this));
        AppConfig2.setVersionName(CommonUtils.getCachedVersionName(this));
        AppConfig2.setVersionCode(CommonUtils.getCachedVersionCode(this));
        AppConfig2.setScreenWidth(metrics.widthPixels);
        AppConfig2.setScreenHeight(metrics.heightPixels);
        AppConfig2.setDeviceModel(Build.MODEL);
        AppConfig2.setOsVersion(Build.VERSION.RELEASE);
    }
}
