/*
 * Drives app start-up end to end: the first-run guide, the timed splash, MainActivity's tabs,
 * badges and broadcasts, its start-up network calls, exit on back, and the coupon popups. The
 * helpers read Robolectric's queues of started intents and shown dialogs. Reading started intents
 * removes them, so several tests drain the queue first to isolate the intents a later click
 * causes. Preferences are set before MainActivity is built because its start-up reads them, and
 * the coupon tests also depend on the overlay permission set through ShadowSettings.
 */
package com.solbedor.hetao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.solbedor.api.CloudBackendRule;
import com.solbedor.coupon.OrderDao;
import com.solbedor.media.PhotoSettings;
import com.solbedor.util.PreferenceStore;

import org.junit.Rule;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The start and the shell: guide, splash, main screen, start-up calls, exit and the coupon popups. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {

    /** Lets ButterKnife re-enable its debounced clicks before the next test. */
    @After
    public void idle() {
        ShadowLooper.idleMainLooper();
    }

    @Rule
    public CloudBackendRule cloud = new CloudBackendRule("start");

    /**
     * Pops started intents until the queue is empty. Every later read therefore sees only intents
     * started after this call.
     */
    private static List<Intent> started(Activity activity) {
        List<Intent> intents = new ArrayList<Intent>();
        for (Intent i = shadowOf(activity).getNextStartedActivity(); i != null; i = shadowOf(activity).getNextStartedActivity()) {
            intents.add(i);
        }
        return intents;
    }

    /**
     * Drains the whole queue even once a match is found, because started() has already consumed
     * every entry.
     */
    private static boolean startedClass(Activity activity, Class<?> cls) {
        for (Intent intent : started(activity)) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(cls.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Searches from the newest shown dialog backwards and skips dismissed ones, so the popup that
     * is on screen wins over earlier dialogs with the same view id.
     */
    private static Dialog shownDialogWith(int viewId) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(viewId) != null) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /**
     * firstStart=true stores false under sp_key_registerCouponTips, and false stores true. The
     * value has to be in place before setup because MainActivity reads it during its start.
     */
    private MainActivity startMain(boolean firstStart) {
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).putBoolean("sp_key_registerCouponTips", !firstStart);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void firstRunShowsTheGuideAndItsLastPageOpensTheSplash() {
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).putBoolean("isFirstJoin", true);
        LoadingActivity guide = Robolectric.buildActivity(LoadingActivity.class).setup().get();

        assertEquals(4, guide.mViewPager.getAdapter().getCount());
        // The adapter has four pages, so index 3 is the last one; the next button there leaves the
        // guide for the splash.
        guide.mViewPager.setCurrentItem(3);
        ShadowLooper.idleMainLooper();
        guide.findViewById(R.id.nextBtn).performClick();
        assertTrue(startedClass(guide, SplashScreenActivity.class));
        assertTrue(guide.isFinishing());

        // isFirstJoin is not reset here, and this second launch is expected to skip the guide and
        // go straight to the splash.
        LoadingActivity later = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        assertTrue(startedClass(later, SplashScreenActivity.class));
        assertTrue(later.isFinishing());
    }

    @Test
    public void splashOpensTheMainScreenAfterThreeSeconds() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // The delay is checked from both sides: after 2 s nothing has started, and after a further
        // 1 s (3 s in total) MainActivity has started and the splash is finishing.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(startedClass(splash, MainActivity.class));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(startedClass(splash, MainActivity.class));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashTapOnTheStoredLaunchImageOpensTheMainScreenAndItsLink() {
        PreferenceStore prefs = PreferenceStore.getInstance(RuntimeEnvironment.getApplication());
        prefs.putString("launchImage", "http://127.0.0.1:9/launch.jpg");
        prefs.putString("launchAction", "hetao://app/Coupon");
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // The launch image preference is blanked after setup and before the tap.
        prefs.putString("launchImage", "");
        splash.imageIv.performClick();

        // The tap's first started intent carries the stored action URI. MainActivity is then found
        // among the remaining intents.
        assertEquals("hetao://app/Coupon", shadowOf(splash).getNextStartedActivity().getDataString());
        assertTrue(startedClass(splash, MainActivity.class));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mainScreenTabsBadgesAndJumps() {
        // Clears every stored order and saves exactly one row, so the cart badge must read "1".
        OrderDao.getInstance().deleteOrders(OrderDao.getInstance().getOrders());
        PhotoSettings row = new PhotoSettings();
        row.setTag("i1");
        row.setTitle("g1");
        row.setUrl("核桃礼盒");
        row.setPath("");
        row.setPosition(1);
        OrderDao.getInstance().saveOrder(row);
        MainActivity main = startMain(false);
        ShadowLooper.idleMainLooper();

        Fragment official = main.getSupportFragmentManager().findFragmentByTag("mainTabOfficialFragment");
        assertTrue(official.isAdded() && !official.isHidden());
        assertEquals(View.VISIBLE, main.cartNumTv.getVisibility());
        assertEquals("1", main.cartNumTv.getText().toString());

        // An unread count of 2 sent by broadcast must make the news badge visible.
        main.sendBroadcast(new Intent("BroadcastReceiverRefreshNewsUnreadState").putExtra("unreadNum", 2));
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, main.newsUnreadTv.getVisibility());

        // The cart broadcast swaps tabs: the cart fragment shows and the official tab hides.
        main.sendBroadcast(new Intent("goToShoppingCart"));
        ShadowLooper.idleMainLooper();
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("mainTabShoppingCartFragment").isHidden());
        assertTrue(official.isHidden());

        // Intents from start-up are drained here, so the LoginActivity check only sees what the
        // personal tab click started.
        started(main);
        main.findViewById(R.id.personalRl).performClick();
        assertTrue("nobody signed in: the personal tab asks for login", startedClass(main, LoginActivity.class));
    }

    @Test
    public void tabIconsComeFromTheDownloadedTabBarBundle() throws Exception {
        File bundle = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tabbar");
        bundle.mkdirs();
        String tabs = "";
        // Builds five tab entries; entry 1, for example, becomes {"normalImage": "n1.png",
        // "selectedImage": "s1.png"}. They are written as imageAssets.tabBar in config.json inside
        // the bundle directory.
        for (int i = 0; i < 5; i++) {
            tabs += (i > 0 ? "," : "") + "{\"normalImage\": \"n" + i + ".png\", \"selectedImage\": \"s" + i + ".png\"}";
        }
        Files.write(new File(bundle, "config.json").toPath(), ("{\"imageAssets\": {\"tabBar\": [" + tabs + "]}}").getBytes());
        PreferenceStore prefs = PreferenceStore.getInstance(RuntimeEnvironment.getApplication());
        prefs.putString("sp_key_tabBarBundleName", "spring");
        prefs.putString("sp_key_tabBarSrcPath", bundle.getPath() + "/");
        MainActivity main = startMain(false);
        // The bundle name is cleared once MainActivity has read it during setup.
        prefs.putString("sp_key_tabBarBundleName", "");

        ImageLoader loader = ImageLoader.getInstance();
        // Tab 0 is selected and uses its selected image; tab 1 uses its normal one. ImageLoader
        // records the view's URI with an underscore and size suffix appended, so only the prefix
        // is compared.
        assertTrue(loader.getLoadingUriForView(main.imageViews.get(0)).startsWith("file://" + bundle.getPath() + "/s0.png_"));
        assertTrue(loader.getLoadingUriForView(main.imageViews.get(1)).startsWith("file://" + bundle.getPath() + "/n1.png_"));
    }

    @Test
    public void signedInMainScreenShowsTheNoticeBadgeAndThePromo() {
        cloud.signIn("13800000002", "secret2");
        final MainActivity main = startMain(false);
        // The notice badge and the promo dialog come from separate responses, so the wait needs
        // both before either is checked.
        CloudBackendRule.idleUntil(() -> main.noticeNumTv.getVisibility() == View.VISIBLE && shownDialogWith(R.id.getBtn) != null);
        assertEquals("3", main.noticeNumTv.getText().toString());

        started(main);
        // Old intents are drained first, so the next started intent is the scheme link the promo's
        // button opens.
        shownDialogWith(R.id.getBtn).findViewById(R.id.getBtn).performClick();
        Intent link = shadowOf(main).getNextStartedActivity();
        assertEquals("android.intent.solbedor.scheme.activity", link.getAction());
        assertEquals("hetao://app/Coupon", link.getDataString());
    }

    @Test
    public void startUpCallsOfferTheUpdateStoreTheChargeInfoAndAskForLogin() throws Exception {
        final PreferenceStore prefs = PreferenceStore.getInstance(RuntimeEnvironment.getApplication());
        // An empty charge info and a zero check time ensure the start-up fetches both, so the
        // stored charge list and a newer check time can be asserted afterwards.
        prefs.putString("sp_key_app_config_chargeInfo", "");
        prefs.putLong("checkVersionTime", 0L);
        final MainActivity main = startMain(true);
        CloudBackendRule.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && prefs.getString("sp_key_app_config_chargeInfo", "").length() > 0);

        assertEquals("[20,50,100]", prefs.getString("sp_key_app_config_chargeInfo", ""));
        AlertDialog update = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("发现新版本，是否要升级？", shadowOf(update).getTitle().toString());
        assertTrue(prefs.getLong("checkVersionTime", 0L) > 0);
        // Port 0 lets the system pick a free port. Every request gets 3 zero bytes, enough for the
        // download to complete locally.
        HttpServer apk = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        apk.createContext("/", x -> { x.sendResponseHeaders(200, 3); x.getResponseBody().write(new byte[3]); x.close(); });
        apk.start();
        main.latestVersion = "http://127.0.0.1:" + apk.getAddress().getPort() + "/hetao.apk";
        update.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(main.updateDialog);
        // The progress dialog closing marks the download's end. The next started intent must be
        // the package installer, identified by the APK MIME type.
        CloudBackendRule.idleUntil(() -> !main.updateDialog.isShowing());
        apk.stop(0);
        assertEquals("application/vnd.android.package-archive", shadowOf(main).getNextStartedActivity().getType());

        // The login prompt comes after a delay. Advancing 1.5 s lets it start, for a first start
        // with nobody signed in.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertTrue(startedClass(main, LoginDialogActivity.class));
    }

    @Test
    public void backOnTheMainScreenAsksThenExits() {
        MainActivity main = startMain(false);
        // Back must not finish at once. It shows a confirm dialog, and only its confirm button
        // finishes the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog confirm = shownDialogWith(R.id.confirmBtn);
        assertEquals("是否确认退出核桃夺宝？", ((TextView) confirm.findViewById(R.id.contentTv)).getText().toString());
        assertFalse(main.isFinishing());

        confirm.findViewById(R.id.confirmBtn).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void couponPopupsShowTheNewCouponsAndTheNewUserTip() {
        // The overlay permission is granted up front, so the coupon dialog shows directly rather
        // than asking for the permission.
        ShadowSettings.setCanDrawOverlays(true);
        cloud.signIn("13800000002", "secret2");
        MainActivity main = startMain(false);
        ShadowLooper.idleMainLooper();

        main.sendBroadcast(new Intent("BroadcastReceiverNewCouponTip"));
        CloudBackendRule.idleUntil(() -> shownDialogWith(R.id.couponBtn) != null);
        Dialog coupons = shownDialogWith(R.id.couponBtn);
        assertEquals("恭喜获得2个红包", ((TextView) coupons.findViewById(R.id.titleTv)).getText().toString());

        // Setting sp_key_login_coupon_tips to false before the broadcast lets the new-user tip
        // dialog appear.
        PreferenceStore.getInstance(main).putBoolean("sp_key_login_coupon_tips", false);
        main.sendBroadcast(new Intent("BroadcastReceiverLoginCouponTips"));
        ShadowLooper.idleMainLooper();
        started(main);
        shownDialogWith(R.id.useBtn).findViewById(R.id.useBtn).performClick();
        assertTrue(startedClass(main, CouponListActivity.class));
    }

    @Test
    public void couponPopupShowsWhenTheOverlayPermissionIsGranted() {
        ShadowSettings.setCanDrawOverlays(false);
        cloud.signIn("13800000002", "secret2");
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).putBoolean("sp_key_registerCouponTips", true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Empties the for-result queue left by start-up, so the next entry has to come from the
        // coupon broadcast.
        while (shadowOf(main).getNextStartedActivityForResult() != null) {
            // the storage permission request of the start
        }
        main.sendBroadcast(new Intent("BroadcastReceiverNewCouponTip"));
        CloudBackendRule.idleUntil(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        // Without the overlay permission, the coupon broadcast must ask for it through the system
        // overlay settings screen.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.intent.getAction());

        ShadowSettings.setCanDrawOverlays(true);
        // Grants the permission, then replays leaving for settings and coming back. The result is
        // delivered before resume, which is when the activity is expected to show the coupon
        // dialog.
        controller.pause().stop().restart().start();
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        controller.resume();
        assertNotNull(shownDialogWith(R.id.couponBtn));
    }
}
