/*
 * Holds process-wide app and device settings in public static fields that other code fills through
 * the setters and reads directly, plus a factory for the picture upload manager. The two storage
 * paths are computed once from Environment when the class is first loaded.
 */
package com.solbedor.util;

import android.os.Environment;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

public class AppConfig2 {

    // Read by CloudApi.buildParams and WebActivity.
    public static String channel = "offical";
    public static String imei;
    public static String versionName;
    public static String versionCode;
    public static int screenWidth;
    public static int screenHeight;
    public static String deviceModel;
    public static String osVersion;

    public static String appId = "YOUR_APP_ID";

    public static String appKey = "YOUR_APP_KEY";

    /**
     * Evaluated at class load, so later changes in the storage location are not reflected here.
     */
    public static String externalStorageDir = Environment.getExternalStorageDirectory()+"";

    public static final String cacheDir = Environment.getExternalStorageDirectory() + "/Demoapp/Demoapp_cache";

    public static void setChannel(String channel) {
        AppConfig2.channel = channel;
    }

    public static void setImei(String imei) {
        AppConfig2.imei = imei;
    }

    public static void setVersionName(String versionName) {
        AppConfig2.versionName = versionName;
    }

    public static void setVersionCode(String versionCode) {
        AppConfig2.versionCode = versionCode;
    }

    public static void setScreenWidth(int screenWidth) {
        AppConfig2.screenWidth = screenWidth;
    }

    public static void setScreenHeight(int screenHeight) {
        AppConfig2.screenHeight = screenHeight;
    }

    public static void setDeviceModel(String deviceModel) {
        AppConfig2.deviceModel = deviceModel;
    }

    public static void setOsVersion(String osVersion) {
        AppConfig2.osVersion = osVersion;
    }

    /**
     * The picture uploads' manager: with the setting qiniu.server (e.g. 127.0.0.1:8866) set, it uploads
     * to that host over plain HTTP; without it, the SDK's default configuration asks the storage service.
     */
    public static UploadManager newUploadManager() {
        // The property is read on every call, so each call returns a new manager built from the
        // current setting.
        String server = System.getProperty("qiniu.server");
        if (server == null) {
            return new UploadManager();
        }
        return new UploadManager(new Configuration.Builder().zone(new FixedZone(new String[]{server})).build());
    }

}
