/*
 * Stand-in for ShareSDK's Platform (cn.sharesdk.framework.Platform), written for this project: the
 * share and sign-in services behind it can't be reached here, so a platform answers its listener
 * itself, on the main thread as the real SDK does.
 * - share(...) answers onComplete.
 * - showUser(...) authorises the account that the settings file named by the Java system property
 *   "sharesdk.accounts" gives for this platform, then answers onComplete with that account's entries
 *   (isValid() and getDb() hold it from then on); without the property, the file or an entry for
 *   this platform it answers onError. The file is a properties file, keys "<NAME>.<field>":
 *     QQ.userId=...        (required)
 *     QQ.token=...         (required)
 *     QQ.expiresTime=...   (milliseconds since 1970; 0 or absent: no expiry)
 *   with NAME one of Wechat, WechatMoments, QQ, SinaWeibo; other "<NAME>." entries are handed on too.
 * - removeAccount() forgets the stored authorisation.
 */
package cn.sharesdk.framework;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Properties;

public abstract class Platform {

    public static final int SHARE_WEBPAGE = 4;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private final PlatformDb db;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private PlatformActionListener listener;

    protected Platform(Context context, String name) {
        this.name = name;
        this.db = new PlatformDb(context, name);
    }

    public PlatformDb getDb() {
        return db;
    }

    /** True while a user id and token are stored and not expired. */
    public boolean isValid() {
        long expiresTime = db.getExpiresTime();
        return db.getUserId() != null && db.getToken() != null
                && (expiresTime <= 0 || expiresTime > System.currentTimeMillis());
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** Does nothing: there is no client app to sign in through here. */
    public void SSOSetting(boolean disabled) {
    }

    public void removeAccount() {
        db.clear();
    }

    /**
     * Answers onComplete with an empty map on the next main-loop turn and never reads params,
     * unlike ShareSDK, which passes the content to the platform and can also answer onError or
     * onCancel.
     */
    public void share(ShareParams params) {
        final HashMap<String, Object> result = new HashMap<>();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onComplete(Platform.this, ACTION_SHARE, result);
                }
            }
        });
    }

    /** Authorises the account that the settings file gives for this platform; account is unused. */
    public void showUser(String account) {
        final HashMap<String, Object> user = new HashMap<>();
        Throwable error = null;
        try {
            Properties accounts = readAccounts();
            String prefix = name + ".";
            for (String key : accounts.stringPropertyNames()) {
                if (key.startsWith(prefix)) {
                    user.put(key.substring(prefix.length()), accounts.getProperty(key));
                }
            }
            Object userId = user.get("userId");
            Object token = user.get("token");
            if (userId == null || token == null) {
                error = new IllegalStateException("no account for " + name + " in sharesdk.accounts");
            } else {
                Object expires = user.get("expiresTime");
                db.put(userId.toString(), token.toString(), expires == null ? 0L : Long.parseLong(expires.toString().trim()));
            }
        } catch (IOException | NumberFormatException e) {
            error = e;
        }
        final Throwable failure = error;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (failure == null) {
                    listener.onComplete(Platform.this, ACTION_USER_INFOR, user);
                } else {
                    listener.onError(Platform.this, ACTION_USER_INFOR, failure);
                }
            }
        });
    }

    private static Properties readAccounts() throws IOException {
        String path = System.getProperty("sharesdk.accounts");
        if (path == null || path.isEmpty()) {
            throw new IOException("system property sharesdk.accounts is not set");
        }
        Properties accounts = new Properties();
        try (InputStream in = new FileInputStream(path)) {
            accounts.load(in);
        }
        return accounts;
    }

    /** What a share sends; each platform has its own subclass. */
    public static class ShareParams {

        private final HashMap<String, Object> params = new HashMap<>();

        public void setTitle(String title) {
            params.put("title", title);
        }

        public void setText(String text) {
            params.put("text", text);
        }

        public void setImageUrl(String imageUrl) {
            params.put("imageUrl", imageUrl);
        }

        public void setTitleUrl(String titleUrl) {
            params.put("titleUrl", titleUrl);
        }

        public void setUrl(String url) {
            params.put("url", url);
        }

        public void setShareType(int shareType) {
            params.put("shareType", shareType);
        }
    }
}
