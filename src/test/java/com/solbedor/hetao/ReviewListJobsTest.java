/*
 * Tests the two public review lists built on PublishOrdersAdapter: the newest list, whose first
 * page has one row of each view type 0, 1 and 2, and one goods' list that comes back empty. The
 * tests check that each row kind's controls start the right screen with the right extras. They
 * also check that load-more asks the backend for page 2. No sign-in is done; both tests read the
 * "h13" data.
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Newest reviews and one goods' reviews, in PublishOrdersAdapter's three row kinds. */
@RunWith(RobolectricTestRunner.class)
public class ReviewListJobsTest {

    @Rule
    public RequestLog log = new RequestLog();
    @Rule
    public CloudBackendRule cloud = new CloudBackendRule("h13");

    @Test
    public void newestReviewsShowThreeRowKindsAndOpenTheirScreens() {
        NewestPublishOrdersActivity activity = Robolectric.buildActivity(NewestPublishOrdersActivity.class).setup().get();
        // The three rows arrive in type order. Row 0 carries publishOrdersBtn, and rows 1 and 2
        // carry a faceIv that opens the author's user page.
        CloudBackendRule.idleUntil(() -> activity.reviewAdapter.getCount() == 3);
        assertEquals(0, activity.reviewAdapter.getItemViewType(0));
        assertEquals(1, activity.reviewAdapter.getItemViewType(1));
        assertEquals(2, activity.reviewAdapter.getItemViewType(2));

        activity.reviewAdapter.getView(0, null, activity.mXListView).findViewById(R.id.publishOrdersBtn).performClick();
        assertEquals(PublishOrdersActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Row 1 opens the detail for review r1, and its avatar passes userObjectId u7; the avatar
        // on row 2 passes u8.
        View single = activity.reviewAdapter.getView(1, null, activity.mXListView);
        single.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals("r1", detail.getStringExtra("reviewId"));
        single.findViewById(R.id.faceIv).performClick();
        Intent user = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), user.getComponent().getClassName());
        assertEquals("u7", user.getStringExtra("userObjectId"));

        activity.reviewAdapter.getView(2, null, activity.mXListView).findViewById(R.id.faceIv).performClick();
        assertEquals("u8", shadowOf(activity).getNextStartedActivity().getStringExtra("userObjectId"));

        cloud.offline(activity::onLoadMore);
        activity.onLoadMore();
        // The count going from 3 to 6 means page 2 appended three more rows after the first page.
        CloudBackendRule.idleUntil(() -> activity.reviewAdapter.getCount() == 6);
        assertTrue(log.request("getNewBallotReviewList").contains("\"page\":2"));
    }

    @Test
    public void goodsWithoutReviewsShowsTheEmptyPage() {
        Intent intent = new Intent().putExtra("itemId", "i9");
        GamePublishOrdersActivity activity = Robolectric.buildActivity(GamePublishOrdersActivity.class, intent).setup().get();
        // The test takes isLoading reading true, after the request for goods i9 has been logged,
        // as the end of the first load; the error pager is then visible because no reviews came
        // back.
        CloudBackendRule.idleUntil(() -> log.request("getBallotReviewsWithItem") != null && activity.isLoading);
        assertTrue(log.request("getBallotReviewsWithItem").contains("\"itemId\":\"i9\""));
        assertEquals(View.VISIBLE, activity.mErrorPagerView.getVisibility());
        cloud.offline(activity::onLoadMore);
        // isLoading is reset by hand so the next wait can see it turn true again, after a request
        // that must ask for page 2.
        activity.isLoading = false;
        activity.onLoadMore();
        CloudBackendRule.idleUntil(() -> activity.isLoading);
        assertTrue(log.request("getBallotReviewsWithItem").contains("\"page\":2"));
    }
}
