/*
 * Opens a web page given a title and URL, shares it and checks what the app reported through
 * requests recorded by RequestLog. The shareSometing request is sent before the share sheet is
 * ready. After QQ is picked, shareCallback is sent with the platform and a link. log.request gives
 * what was sent under a name, or null until it is sent, which is what the waits rely on.
 */
package com.solbedor.hetao;

import android.content.Intent;
import android.view.View;

import com.solbedor.api.CloudBackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WebShareJobsTest {

    @Rule
    public RequestLog log = new RequestLog();
    @Rule
    public CloudBackendRule cloud = new CloudBackendRule("h13");

    @Test
    public void sharablePageSharesAndReportsPlatformAndLink() {
        Intent intent = new Intent().putExtra("title", "活动").putExtra("url", "http://shop.example/a?s=1");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, activity.shareBtn.getVisibility());

        activity.shareBtn.performClick();
        ShadowLooper.idleMainLooper();
        // The dialog can exist before its QQ entry is found, so the wait checks for both.
        CloudBackendRule.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.qqLL) != null);
        assertTrue(log.request("shareSometing").contains("\"type\":\"URL\""));
        ShadowDialog.getLatestDialog().findViewById(R.id.qqLL).performClick();

        CloudBackendRule.idleUntil(() -> log.request("shareCallback") != null);
        String sent = log.request("shareCallback");
        assertTrue(sent, sent.contains("\"type\":\"URL\"") && sent.contains("\"platform\":\"qq\""));
        assertTrue(sent, sent.contains("\"link\":\"http://127.0.0.1/s/1\""));
    }
}
