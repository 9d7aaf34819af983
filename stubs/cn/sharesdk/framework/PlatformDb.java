/*
 * Stand-in for ShareSDK's PlatformDb (cn.sharesdk.framework.PlatformDb): the authorisation that a
 * platform holds (user id, token, expiry), kept in the app's SharedPreferences so that it outlives a
 * restart until Platform.removeAccount forgets it.
 */
package cn.sharesdk.framework;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

public class PlatformDb {

    private final SharedPreferences store;

    PlatformDb(Context context, String platformName) {
        store = context.getSharedPreferences("cn_sharesdk_" + platformName, Context.MODE_PRIVATE);
    }

    public String getUserId() {
        return store.getString("userId", null);
    }

    public String getToken() {
        return store.getString("token", null);
    }

    public long getExpiresTime() {
        return store.getLong("expiresTime", 0L);
    }

    /** The stored authorisation as a JSON text. */
    public String exportData() {
        try {
            JSONObject data = new JSONObject();
            data.put("userID", getUserId());
            data.put("token", getToken());
            data.put("expiresTime", getExpiresTime());
            return data.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    void put(String userId, String token, long expiresTime) {
        store.edit().putString("userId", userId).putString("token", token)
                .putLong("expiresTime", expiresTime).apply();
    }

    void clear() {
        store.edit().clear().apply();
    }
}
