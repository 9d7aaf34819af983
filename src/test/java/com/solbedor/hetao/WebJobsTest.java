/*
 * Covers the web page screen, the About screen and the developer settings screen without a backend
 * rule. The first test follows the user agreement link from About into the web screen. It checks
 * the loaded URL and the session header sent only to the first page's host. It also checks the
 * toast shown on back at the first page, the closing broadcast and opening by a view link. The
 * second test taps the logo nine times to reveal the hidden tools button. The third picks an
 * environment and checks that it is stored and that the screen closes.
 */
package com.solbedor.hetao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import com.solbedor.util.PreferenceStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The web page screen and the About screen with its hidden tools. */
@RunWith(RobolectricTestRunner.class)
public class WebJobsTest {

    /** Lets ButterKnife re-enable its debounced clicks before the next test. */
    @After
    public void idle() {
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void webPageLoadsWithTheDeviceHeaderAndClosesOnBroadcast() {
        AboutSolbedorActivity about = Robolectric.buildActivity(AboutSolbedorActivity.class).setup().get();
        about.findViewById(R.id.userAgreementTv).performClick();
        // Reuses the intent About started, so the web screen gets the same extras as it would in
        // the app.
        Intent intent = shadowOf(about).getNextStartedActivity();
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();

        assertEquals("用户协议", web.titleTv.getText().toString());
        assertEquals("http://t.shop.example/doc/registration", shadowOf(web.webView).getLastLoadedUrl());
        String header = shadowOf(web.webView).getLastAdditionalHttpHeaders().get("xhtapp");
        // The header carries device facts; these checks catch a missing app version or a screen
        // size read as zero.
        assertTrue(header, header.contains("app_version=1.0&"));
        assertFalse(header, header.contains("null") || header.contains("resolution=0*0"));
        // The header with the user's session goes to the first page's host only.
        shadowOf(web.webView).getWebViewClient().shouldOverrideUrlLoading(web.webView, "http://other.example/page");
        // After a link to another host the extra headers are null, so the session header is not
        // sent there.
        assertEquals(null, shadowOf(web.webView).getLastAdditionalHttpHeaders());
        shadowOf(web.webView).getWebViewClient().shouldOverrideUrlLoading(web.webView, "http://t.shop.example/doc/faq");
        // Back on the first page's host the same header value is sent again.
        assertEquals(header, shadowOf(web.webView).getLastAdditionalHttpHeaders().get("xhtapp"));

        web.findViewById(R.id.webpage_back_iv).performClick();
        // With no earlier page in the history, back shows this toast.
        assertEquals("最前一页了", ShadowToast.getTextOfLatestToast());

        // Idling the looper delivers the broadcast, which must finish the screen.
        web.sendBroadcast(new Intent("BroadcastReceiverWebView"));
        ShadowLooper.idleMainLooper();
        assertTrue(web.isFinishing());

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("http://t.shop.example/item?id=1"));
        // The manifest must route view links for this host to the web screen.
        assertEquals(WebActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(link, 0).activityInfo.name);
        WebActivity fromLink = Robolectric.buildActivity(WebActivity.class, link).setup().get();
        assertEquals("http://t.shop.example", shadowOf(fromLink.webView).getLastLoadedUrl());
    }

    @Test
    public void aboutShowsTheVersionAndNineLogoTapsOpenTheHiddenTools() {
        AboutSolbedorActivity about = Robolectric.buildActivity(AboutSolbedorActivity.class).setup().get();
        assertEquals("版本号 V1.0_offical", about.versionTv.getText().toString());

        // The button must still be gone before each of the nine taps, that is, after eight taps,
        // and must show only after the ninth; idling after each tap re-enables the debounced
        // click.
        for (int i = 0; i < 9; i++) {
            assertEquals(View.GONE, about.rightBtn.getVisibility());
            about.findViewById(R.id.solbedorLogoIv).performClick();
            ShadowLooper.idleMainLooper();
        }
        assertEquals(View.VISIBLE, about.rightBtn.getVisibility());
        about.rightBtn.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Picking btn2 must close the sheet and open the web tools screen.
        sheet.findViewById(R.id.btn2).performClick();
        assertFalse(sheet.isShowing());
        assertEquals(WebUtilsActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void devConfigurePickStoresTheEnvironmentAndClosesTheApp() {
        DevConfigureActivity dev = Robolectric.buildActivity(DevConfigureActivity.class).setup().get();
        // Sets the stored choice to 0 so that picking index 1 below shows up as a change.
        PreferenceStore.getInstance(dev).putInt("sp_key_app_dev_configure", 0);
        ListAdapter adapter = dev.mXListView.getAdapter();
        // A list with header or footer views wraps its adapter; unwrapping makes position 1 the
        // second environment rather than a header row.
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        assertEquals(4, adapter.getCount());
        adapter.getView(1, null, dev.mXListView).performClick();

        assertEquals(1, PreferenceStore.getInstance(dev).getInt("sp_key_app_dev_configure", 0));
        assertTrue(dev.isFinishing());
    }
}
