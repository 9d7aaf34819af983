// Stand-in for the LeanCloud SDK (not served): the user. Sign-in by phone number (POST /1.1/login) and by
// third-party authData (POST /1.1/users) make the answer the current user, whose fields and session
// token are kept in the SharedPreferences "com.avos.avoscloud" (key "currentUser") of the context given to
// AVOSCloud.initialize, so that it persists across restarts. Users are read and saved at /1.1/users/{id}.
package com.avos.avoscloud;

import android.content.SharedPreferences;

import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

public class AVUser extends AVObject {

    private static Class<? extends AVUser> subUserClass = AVUser.class;
    private static AVUser currentUser;
    private static Object loadedFrom;

    @Override
    String defaultClassName() {
        return "_User";
    }

    @Override
    String endpoint() {
        return "users";
    }

    public String getSessionToken() {
        return getString("sessionToken");
    }

    public String getMobilePhoneNumber() {
        return getString("mobilePhoneNumber");
    }

    public void setMobilePhoneNumber(String number) {
        put("mobilePhoneNumber", number);
    }

    public static void alwaysUseSubUserClass(Class<? extends AVUser> clazz) {
        subUserClass = clazz;
    }

    private static SharedPreferences preferences() {
        return AVOSCloud.applicationContext == null ? null
                : AVOSCloud.applicationContext.getSharedPreferences("com.avos.avoscloud", 0);
    }

    /**
     * Package-private here, unlike LeanCloud's public AVUser.getCurrentUser(); code outside this
     * package can reach only getCurrentUser(Class).
     */
    @SuppressWarnings("unchecked")
    static synchronized AVUser getCurrentUser() {
        SharedPreferences prefs = preferences();
        if (prefs != null && loadedFrom != AVOSCloud.applicationContext) {
            loadedFrom = AVOSCloud.applicationContext;
            String saved = prefs.getString("currentUser", null);
            currentUser = saved == null ? null
                    : newUser(subUserClass, (Map<String, Object>) AVHttpClient.fromJson(JsonParser.parseString(saved)));
        }
        return currentUser;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T extends AVUser> T getCurrentUser(Class<T> clazz) {
        AVUser user = getCurrentUser();
        if (user == null || clazz.isInstance(user)) return (T) user;
        currentUser = newUser(clazz, user.data);
        return (T) currentUser;
    }

    static String currentSessionToken() {
        AVUser user = getCurrentUser();
        return user != null ? user.getSessionToken() : null;
    }

    public static synchronized void logOut() {
        currentUser = null;
        SharedPreferences prefs = preferences();
        if (prefs != null) prefs.edit().remove("currentUser").commit();
    }

    private static synchronized void changeCurrentUser(AVUser user) {
        currentUser = user;
        SharedPreferences prefs = preferences();
        if (prefs != null) {
            loadedFrom = AVOSCloud.applicationContext;
            prefs.edit().putString("currentUser", AVHttpClient.toJson(user.data).toString()).commit();
        }
    }

    private static <T extends AVUser> T newUser(Class<T> clazz, Map<String, Object> fields) {
        T user;
        try {
            user = clazz.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        user.data.putAll(fields);
        return user;
    }

    @Override
    void merge(Map<String, Object> answer) {
        super.merge(answer);
        AVUser current = getCurrentUser();
        if (current != null && getObjectId() != null && getObjectId().equals(current.getObjectId())) {
            if (current != this) current.data.putAll(data);
            changeCurrentUser(current);
        }
    }

    private static <T extends AVUser> void logIn(String path, Map<String, Object> body, final Class<T> clazz,
                                                 final LogInCallback<T> callback) {
        AVHttpClient.request("POST", path, body, new AVHttpClient.Handler() {
            @Override
            public void done(Map<String, Object> answer, AVException e) {
                T user = null;
                if (e == null) {
                    user = newUser(clazz, answer);
                    changeCurrentUser(user);
                }
                if (callback != null) callback.done(user, e);
            }
        });
    }

    @SuppressWarnings("unchecked")
    public static <T extends AVUser> void loginByMobilePhoneNumberInBackground(String phone, String password,
                                                                           LogInCallback<T> callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("mobilePhoneNumber", phone);
        body.put("password", password);
        logIn("login", body, (Class<T>) subUserClass, callback);
    }

    public static <T extends AVUser> void loginWithAuthData(Class<T> clazz, AVThirdPartyUserAuth auth,
                                                            LogInCallback<T> callback) {
        Map<String, Object> platform = new HashMap<>();
        platform.put("access_token", auth.accessToken);
        platform.put("expires_at", auth.expiresAt);
        platform.put("uid", auth.userId);
        Map<String, Object> authData = new HashMap<>();
        authData.put(auth.platform, platform);
        Map<String, Object> body = new HashMap<>();
        body.put("authData", authData);
        logIn("users", body, clazz, callback);
    }

    public static class AVThirdPartyUserAuth {
        final String accessToken;
        final String expiresAt;
        final String platform;
        final String userId;

        public AVThirdPartyUserAuth(String accessToken, String expiresAt, String platform, String userId) {
            this.accessToken = accessToken;
            this.expiresAt = expiresAt;
            this.platform = platform;
            this.userId = userId;
        }
    }
}
