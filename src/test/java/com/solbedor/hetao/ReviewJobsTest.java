/*
 * Robolectric tests drive the review screens against a backend rule loaded with the "h13" data
 * set, and check both the UI and the JSON bodies that RequestLog records. They cover the user's
 * own review list with paging and sharing, where each row control leads, publishing a review with
 * one picture, the empty-text guard, and the detail screen's join button. Each test builds its
 * activity with setup(). It then polls with CloudBackendRule.idleUntil until an adapter count, a
 * dialog or a logged request appears before asserting, because results land only after looper
 * work.
 */
package com.solbedor.hetao;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.solbedor.api.CloudBackendRule;
import com.solbedor.widget.PictureImageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReviewJobsTest {

    /**
     * The tests read log.request(name) as the latest body sent under that method name, or null
     * when none was sent; the check at the end of publishWithoutTextSendsNothing relies on that
     * null.
     */
    @Rule
    public RequestLog log = new RequestLog();
    @Rule
    public CloudBackendRule cloud = new CloudBackendRule("h13");

    @Test
    public void myReviewsShareReportsPlatformLinkAndReview() {
        // Signing in first matters because the list request must carry userId u13, which the next
        // check reads.
        cloud.signIn("13900000013", "pw13");
        MyPublishOrdersActivity activity = Robolectric.buildActivity(MyPublishOrdersActivity.class).setup().get();
        // The first page yields one row, and the load-more below raises the count to 2.
        CloudBackendRule.idleUntil(() -> activity.orderAdapter.getCount() == 1);
        assertTrue(log.request("getUserBallotReviewList").contains("\"userId\":\"u13\""));
        String list = log.request("getUserBallotReviewList");
        // The list request must carry app_version 1.0 and must not report resolution 0*0.
        assertTrue(list, list.contains("\"app_version\":\"1.0\"") && !list.contains("\"resolution\":\"0*0\""));
        cloud.offline(activity::onLoadMore);
        activity.onLoadMore(); // isEnd 0: the next page is appended
        CloudBackendRule.idleUntil(() -> activity.orderAdapter.getCount() == 2);
        assertTrue(log.request("getUserBallotReviewList").contains("\"page\":2"));

        // Row 0 is built with no recycled view, so its click listeners are the ones the adapter
        // attaches for that item.
        View row = activity.orderAdapter.getView(0, null, activity.mXListView);
        row.findViewById(R.id.shareBtn).performClick();
        // The share dialog only appears after looper work, so the test waits until the dialog
        // holds the qqLL row before clicking it.
        CloudBackendRule.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.qqLL) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.qqLL).performClick();

        // The callback body must carry type REVIEW, the chosen platform, the link the backend
        // handed out and the review id r1 as its value.
        CloudBackendRule.idleUntil(() -> log.request("shareCallback") != null);
        String sent = log.request("shareCallback");
        assertTrue(sent, sent.contains("\"type\":\"REVIEW\""));
        assertTrue(sent, sent.contains("\"platform\":\"qq\""));
        assertTrue(sent, sent.contains("\"link\":\"http://127.0.0.1/s/1\""));
        assertTrue(sent, sent.contains("\"value\":\"r1\""));
        // the reported share reloads the list from page 1
        CloudBackendRule.idleUntil(() -> {
            // Each poll runs delayed main-thread work up to 250 ms ahead; the count falling from 2
            // back to 1 shows that the rows were replaced rather than appended.
            ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
            return activity.orderAdapter.getCount() == 1;
        });
    }

    @Test
    public void rowOpensPublishScreenOrDetailByStatus() {
        cloud.signIn("13900000013", "pw13");
        MyPublishOrdersActivity activity = Robolectric.buildActivity(MyPublishOrdersActivity.class).setup().get();
        CloudBackendRule.idleUntil(() -> activity.orderAdapter.getCount() == 1);
        View row = activity.orderAdapter.getView(0, null, activity.mXListView);

        // The review button opens the publish screen and passes the row's map as the serializable
        // "itemInfo" extra, which is why reviewId is read out of a HashMap.
        row.findViewById(R.id.reviewButton).performClick();
        Intent publish = shadowOf(activity).getNextStartedActivity();
        assertEquals(PublishOrdersActivity.class.getName(), publish.getComponent().getClassName());
        assertEquals("r1", ((HashMap<?, ?>) publish.getSerializableExtra("itemInfo")).get("reviewId"));

        // A click on the row itself instead opens the detail screen with just the reviewId string
        // extra.
        row.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(PublishOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("r1", detail.getStringExtra("reviewId"));
    }

    @Test
    public void publishUploadsPictureThenCreatesReview() throws Exception {
        cloud.signIn("13900000013", "pw13");
        // The map has the same shape as a list row's itemInfo; publishTime is what later fills
        // goodsTimeTv.
        HashMap<String, Object> info = new HashMap<>();
        info.put("reviewId", "r1");
        info.put("title", "小米手机");
        info.put("publishTime", "2016-05-01");
        Intent intent = new Intent().putExtra("itemInfo", info);
        PublishOrdersActivity activity = Robolectric.buildActivity(PublishOrdersActivity.class, intent).setup().get();
        // first visit: the tip is shown, and dismissing it marks it seen
        Dialog tip = ShadowDialog.getLatestDialog();
        // ll is the tip's dismiss area, and idling the looper after the click lets the preference
        // write finish before PreferenceStore is read.
        assertNotNull(tip.findViewById(R.id.ll));
        tip.findViewById(R.id.ll).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(com.solbedor.util.PreferenceStore.getInstance(activity).getBoolean("sp_key_public_orders", false));
        assertEquals("2016-05-01", activity.goodsTimeTv.getText().toString());

        // The picture button starts PhotoAlbumActivity, and the test answers it with a result that
        // carries only a "file" path.
        activity.findViewById(R.id.addPictureBtn).performClick();
        ShadowLooper.idleMainLooper();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhotoAlbumActivity.class.getName(), pick.getComponent().getClassName());
        // A known three-byte file lets the upload check compare the stored bytes exactly.
        File picture = new File(activity.getCacheDir(), "p1.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{1, 2, 3});
        }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("file", picture.getPath()));
        // pictureContentLL gets one child per picture received back.
        assertEquals(1, activity.pictureContentLL.getChildCount());

        activity.contentEt.setText("很好用");
        activity.findViewById(R.id.submitBtn).performClick();
        // the picture goes to the storage stand-in, then the review is sent with its key
        CloudBackendRule.idleUntil(() -> log.request("createBallotReview") != null);
        // The token must start with the "ak13:" prefix by the time the review request has gone
        // out.
        assertTrue(activity.token.startsWith("ak13:"));
        // pictureList holds the key of each uploaded picture, and cloud.uploaded(key) returns the
        // stored bytes; the same key must then be listed in the request's pictures array.
        assertArrayEquals(new byte[]{1, 2, 3}, cloud.uploaded(activity.pictureList.get(0)));
        String sent = log.request("createBallotReview");
        assertTrue(sent, sent.contains("\"reviewId\":\"r1\""));
        assertTrue(sent, sent.contains("\"pictures\":[\"" + activity.pictureList.get(0) + "\"]"));
        // Only the most recent application broadcast counts, and its action must be
        // BroadcastReceiverRefreshBallotReviewList.
        CloudBackendRule.idleUntil(() -> !shadowOf(activity.getApplication()).getBroadcastIntents().isEmpty()
                && "BroadcastReceiverRefreshBallotReviewList".equals(shadowOf(activity.getApplication())
                .getBroadcastIntents().get(shadowOf(activity.getApplication()).getBroadcastIntents().size() - 1).getAction()));
    }

    @Test
    public void publishWithoutTextSendsNothing() {
        // There is no sign-in and no itemInfo here, so the empty-content check must fire before
        // any request, as a tip dialog with tipTextView.
        PublishOrdersActivity activity = Robolectric.buildActivity(PublishOrdersActivity.class, new Intent()).setup().get();
        activity.findViewById(R.id.submitBtn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("请输入晒单内容", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tipTextView)).getText().toString());
        assertNull(log.request("createBallotReview"));
    }

    @Test
    public void detailShowsReviewAndJoinOpensDeepLink() {
        Intent intent = new Intent().putExtra("reviewId", "r1");
        PublishOrderDetailActivity activity = Robolectric.buildActivity(PublishOrderDetailActivity.class, intent).setup().get();
        // Two picture children mark the detail as loaded, and each child must be a
        // PictureImageView.
        CloudBackendRule.idleUntil(() -> activity.pictureContentLL.getChildCount() == 2);
        assertTrue(log.request("getBallotReviewDetail").contains("\"reviewId\":\"r1\""));
        assertEquals("很好用", activity.descTv.getText().toString());
        assertEquals("小晒", activity.nickNameTv.getText().toString());
        assertTrue(activity.pictureContentLL.getChildAt(0) instanceof PictureImageView);

        assertEquals(View.VISIBLE, activity.joinBtn.getVisibility());
        activity.joinBtn.performClick();
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.intent.solbedor.scheme.activity", link.getAction());
        assertEquals("hetao://Game?gameId=7", link.getDataString());
    }
}
