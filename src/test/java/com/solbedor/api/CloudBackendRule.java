package com.solbedor.api;

import android.app.Dialog;
import android.widget.TextView;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVUser;
import com.avos.avoscloud.LogInCallback;
import com.solbedor.coupon.OrderDao;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import backend.CloudBackend;

/**
 * Test helper: runs the backend stand-in (stubs/backend/CloudBackend) on a free port with a data folder
 * of the test resources, points the settings leancloud.server and qiniu.server (the picture uploads) at
 * it, and stops it after the test.
 * What outlives a test in the app's statics (ButterKnife's click debounce flag, the cart store, the tip
 * dialogs that DialogUtils closes on timers of their own) is made clean before and after each test.
 */
public class CloudBackendRule extends ExternalResource {

    private final String dataFolder;
    private CloudBackend backend;

    /** dataFolder: a folder under src/test/resources, e.g. "accounts". */
    public CloudBackendRule(String dataFolder) {
        this.dataFolder = dataFolder;
    }

    @Override
    protected void before() throws Throwable {
        backend = CloudBackend.start(new File(getClass().getClassLoader().getResource(dataFolder).toURI()), 0);
        System.setProperty("leancloud.server", backend.url());
        System.setProperty("qiniu.server", backend.uploadHost());
        resetSharedState();
    }

    @Override
    protected void after() {
        resetSharedState();
        AVUser.logOut();
        System.clearProperty("leancloud.server");
        System.clearProperty("qiniu.server");
        backend.stop();
    }

    private static void resetSharedState() {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        OrderDao.getInstance().deleteOrders(OrderDao.getInstance().getOrders());
        dismissDialogs();
    }

    private static void dismissDialogs() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
    }

    /** The bytes that the stand-in's storage service holds under the key. */
    public byte[] uploaded(String key) throws IOException {
        return Files.readAllBytes(backend.uploaded(key).toPath());
    }

    /** Signs in a user of users.json by phone number and password; that user is then the current user. */
    public void signIn(String phone, String password) {
        final AVException[] error = new AVException[1];
        final boolean[] done = new boolean[1];
        AVUser.loginByMobilePhoneNumberInBackground(phone, password, new LogInCallback<AVUser>() {
            @Override
            public void done(AVUser user, AVException e) {
                error[0] = e;
                done[0] = true;
            }
        });
        idleUntil(() -> done[0]);
        if (error[0] != null) throw new AssertionError("sign-in failed: " + error[0].getMessage());
    }

    /**
     * Runs the action as on a lost network (no server set, so each request fails with code 100) and
     * waits until the screen shows that error's tip, which it then closes.
     */
    public void offline(Runnable action) {
        System.clearProperty("leancloud.server");
        try {
            action.run();
            idleUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> {
                TextView tip = (TextView) d.findViewById(com.solbedor.hetao.R.id.tipTextView);
                return d.isShowing() && tip != null && tip.getText().toString().endsWith("(100)");
            }));
        } finally {
            System.setProperty("leancloud.server", backend.url());
            dismissDialogs();
        }
    }

    /** Runs the paused main looper until the condition holds: cloud callbacks arrive on the main thread. */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for a callback");
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
