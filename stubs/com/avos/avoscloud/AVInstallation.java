// Stand-in for the LeanCloud SDK (not served): this device's installation. Its installationId is made once
// and kept in the SharedPreferences "com.avos.avoscloud"; saveInBackground sends the installation
// (POST /1.1/installations, which the server creates or updates by installationId) and keeps its objectId.
package com.avos.avoscloud;

import android.content.SharedPreferences;

import java.util.Map;
import java.util.UUID;

public class AVInstallation extends AVObject {

    private static AVInstallation current;
    private static Object createdFor;

    @Override
    String defaultClassName() {
        return "_Installation";
    }

    @Override
    String endpoint() {
        return "installations";
    }

    public static synchronized AVInstallation getCurrentInstallation() {
        if (current == null || createdFor != AVOSCloud.applicationContext) {
            createdFor = AVOSCloud.applicationContext;
            current = new AVInstallation();
            String id = null;
            SharedPreferences prefs = AVOSCloud.applicationContext == null ? null
                    : AVOSCloud.applicationContext.getSharedPreferences("com.avos.avoscloud", 0);
            if (prefs != null) id = prefs.getString("installationId", null);
            if (id == null) {
                id = UUID.randomUUID().toString().replace("-", "");
                if (prefs != null) prefs.edit().putString("installationId", id).commit();
            }
            current.put("installationId", id);
            current.put("deviceType", "android");
        }
        return current;
    }

    @Override
    public void saveInBackground(final SaveCallback callback) {
        AVHttpClient.request("POST", endpoint(), data, new AVHttpClient.Handler() {
            @Override
            public void done(Map<String, Object> answer, AVException e) {
                if (e == null) merge(answer);
                if (callback != null) callback.done(e);
            }
        });
    }
}
