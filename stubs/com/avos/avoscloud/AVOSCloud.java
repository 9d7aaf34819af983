// Stand-in for the LeanCloud SDK (not served): keeps the application context and the app's id and key,
// sent as X-LC-Id / X-LC-Key. The server is the one that the system property leancloud.server names.
package com.avos.avoscloud;

import android.content.Context;

public class AVOSCloud {

    public static Context applicationContext;

    static String applicationId;
    static String clientKey;

    public static void initialize(Context context, String appId, String appKey) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        applicationId = appId;
        clientKey = appKey;
    }
}
