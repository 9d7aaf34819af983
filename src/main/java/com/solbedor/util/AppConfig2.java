package com.solbedor.util;

import android.os.Environment;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

/**
 * Process-wide settings in static fields. The setters only assign, so no value is checked and the
 * last caller wins.
 */
public class AppConfig2 {

    // Read by CloudApi.buildParams and WebActivity: userId is the IMEI, accessToken the versionName,
    // nickname the build version, versionCode x retryCount the screen size in pixels, deviceId the
    // device model, sessionId the OS version.
    public static String channel = "offical";
    public static String userId;
    public static String accessToken;
    public static String nickname;
    public static int versionCode;
    public static int retryCount;
    public static String deviceId;
    public static String sessionId;

    public static String appId = "YOUR_APP_ID";

    public static String appKey = "YOUR_APP_KEY";

    /**
     * Both storage paths are computed once, when the class is first loaded. A later change of
     * external storage does not update them.
     */
    public static String externalStorageDir = Environment.getExternalStorageDirectory()+"";

    public static final String cacheDir = Environment.getExternalStorageDirectory() + "/Demoapp/Demoapp_cache";

    public static void setChannel(String channel) {
        AppConfig2.channel = channel;
    }

    public static void setUserId(String userId) {
        AppConfig2.userId = userId;
    }

    public static void setAccessToken(String accessToken) {
        AppConfig2.accessToken = accessToken;
    }

    public static void setNickname(String nickname) {
        AppConfig2.nickname = nickname;
    }

    public static void setVersionCode(int versionCode) {
        AppConfig2.versionCode = versionCode;
    }

    public static void setRetryCount(int retryCount) {
        AppConfig2.retryCount = retryCount;
    }

    public static void setDeviceId(String deviceId) {
        AppConfig2.deviceId = deviceId;
    }

    public static void setSessionId(String sessionId) {
        AppConfig2.sessionId = sessionId;
    }

    /**
     * The picture uploads' manager: with the setting qiniu.server (e.g. 127.0.0.1:8866) set, it uploads
     * to that host over plain HTTP; without it, the SDK's default configuration asks the storage service.
     */
    public static UploadManager newUploadManager() {
        String server = System.getProperty("qiniu.server");
        if (server == null) {
            return new UploadManager();
        }
        return new UploadManager(new Configuration.Builder().zone(new FixedZone(new String[]{server})).build());
    }

}
