/*
 * Checks the links and pushes that open screens. Links with the custom scheme action, and
 * browsable VIEW links, resolve through the manifest to SchemeActivity, which starts the screen
 * named by the link path and then finishes. A push broadcast on com.hetao.action posts
 * notification 10086, whose content intent opens the winning detail screen. Only the started
 * intents are checked and the target screens are never built, so no backend rule is needed.
 */
package com.solbedor.hetao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Deep links (the custom scheme action) and pushes (action com.hetao.action) open their screens. */
@RunWith(RobolectricTestRunner.class)
public class LinkJobsTest {

    /** Lets ButterKnife re-enable its debounced clicks before the next test. */
    @After
    public void idle() {
        // Runs pending main-thread work after every test, including the delayed re-enabling of
        // clicks.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void schemeActionReachesSchemeActivityWhichOpensTheScreen() {
        Intent link = new Intent("android.intent.solbedor.scheme.activity", Uri.parse("hetao://app/Game/g1"));
        // Resolving through the package manager checks the manifest's intent filter, not only the
        // activity's own handling.
        assertEquals(SchemeActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(link, 0).activityInfo.name);

        SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class, link).setup().get();
        // SchemeActivity starts its target during setup; the path segment after Game becomes the
        // gameId extra.
        Intent opened = shadowOf(scheme).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("g1", opened.getStringExtra("gameId"));
        // SchemeActivity finishes itself once it has started the target.
        assertTrue(scheme.isFinishing());

        // Both the other scheme and the bare "Coupon" value must resolve to SchemeActivity; these
        // links are only resolved, not opened.
        for (String page : new String[]{"xht://app/Coupon", "Coupon"}) {
            Intent pageLink = new Intent("android.intent.solbedor.scheme.activity", Uri.parse(page));
            assertEquals(SchemeActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                    .resolveActivity(pageLink, 0).activityInfo.name);
        }

        SchemeActivity category = Robolectric.buildActivity(SchemeActivity.class,
                new Intent("android.intent.solbedor.scheme.activity", Uri.parse("hetao://app/Category"))).setup().get();
        // The Category path opens ClassifyActivity.
        assertEquals(ClassifyActivity.class.getName(), shadowOf(category).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void viewLinkFromAnotherAppReachesSchemeActivity() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("hetao://app/Game/g2")).addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving returns only the class name, so a copy of the link with that component set is
        // what the activity is built with.
        Intent resolved = new Intent(link).setClassName(RuntimeEnvironment.getApplication(), RuntimeEnvironment.getApplication()
                .getPackageManager().resolveActivity(link, 0).activityInfo.name);
        assertEquals(SchemeActivity.class.getName(), resolved.getComponent().getClassName());

        SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class, resolved).setup().get();
        Intent opened = shadowOf(scheme).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("g2", opened.getStringExtra("gameId"));
    }

    @Test
    public void pushPostsANotificationThatOpensItsScreen() {
        Context app = RuntimeEnvironment.getApplication();
        // setPackage restricts delivery to the app's own receiver; the JSON under the
        // com.avos.avoscloud.Data key carries the link and the alert text.
        app.sendBroadcast(new Intent("com.hetao.action").setPackage(app.getPackageName())
                .putExtra("com.avos.avoscloud.Data", "{\"url\": \"hetao://app/BallotShip/s1\", \"alert\": \"您中奖了\"}"));
        ShadowLooper.idleMainLooper();

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up by the fixed id 10086 that the receiver posts it under.
        Notification notification = shadowOf(manager).getNotification(10086);
        assertEquals("您中奖了", shadowOf(notification).getContentText().toString());
        // The saved intent inside the PendingIntent shows the BallotShip link mapped to
        // WinningDetailActivity with shipId s1.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(WinningDetailActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("s1", opens.getStringExtra("shipId"));
    }
}
