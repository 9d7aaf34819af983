/*
 * Checks the coupon list, the expired coupon list and code redemption against the records data,
 * with a user signed in before every test. row and rows skip the list's header and footer views,
 * so their indexes count coupons only. CouponDao records which coupons have been seen, and
 * PreferenceStore records whether the tip was closed. Both persist across the activities started
 * within one test.
 */
package com.solbedor.hetao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.solbedor.api.CloudBackendRule;
import com.solbedor.coupon.CouponDao;
import com.solbedor.util.PreferenceStore;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Coupons, expired coupons and redeeming a code, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CouponJobsTest {

    @Rule
    public CloudBackendRule cloud = new CloudBackendRule("records");

    @Rule
    public RequestLog log = new RequestLog();

    @Before
    public void signIn() {
        // Runs before each test, so every coupon request is made as this user.
        cloud.signIn("13800000001", "secret1");
    }

    /** The list's own rows, after the refresh header and the usage-rules header. */
    static View row(ListView list, int index) {
        ListAdapter adapter = list.getAdapter();
        // Header views come first in the wrapped adapter, so the index is shifted past them. With
        // two headers, for example, coupon 0 is at position 2.
        return adapter.getView(list.getHeaderViewsCount() + index, null, list);
    }

    static int rows(ListView list) {
        // The adapter count also includes header and footer views, so both are subtracted to count
        // coupon rows only.
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    static int background(View row) {
        // The resource the row's left background was created from shows which of the three looks
        // the row has.
        return shadowOf(row.findViewById(R.id.leftLL).getBackground()).getCreatedFromResId();
    }

    @Test
    public void couponListMarksNewCouponsShowsTipOnceAndRecordsWhatWasSeen() {
        // Marks c2 as seen in advance, so only c1 counts as new.
        CouponDao.getInstance().saveCoupon("c2");
        ActivityController<CouponListActivity> controller = Robolectric.buildActivity(CouponListActivity.class).setup();
        CouponListActivity activity = controller.get();
        CloudBackendRule.idleUntil(() -> rows(activity.mXListView) == 3);

        // unseen and under a day old: "new"; seen before: plain; not usable: grey
        assertEquals(R.drawable.coupon_left_background_new, background(row(activity.mXListView, 0)));
        assertEquals(R.drawable.coupon_left_background, background(row(activity.mXListView, 1)));
        assertEquals(R.drawable.coupon_left_gray_background, background(row(activity.mXListView, 2)));

        // the tip shows after the first page; closing it is remembered
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        tip.dismiss();
        // Idling runs the dismiss handling that stores the tip flag.
        ShadowLooper.idleMainLooper();
        assertTrue(PreferenceStore.getInstance(activity).getBoolean("sp_key_coupon_list_tip", false));

        // a row records the coupon as seen and opens its action through the scheme activity
        row(activity.mXListView, 0).performClick();
        // Clicking the first row stores c1 as seen.
        assertTrue(CouponDao.getInstance().hasCoupon("c1"));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.intent.solbedor.scheme.activity", opened.getAction());
        assertEquals("hetao://app/Main", opened.getDataString());

        // the page said isEnd 0: the next page is appended
        cloud.offline(activity::onLoadMore);
        activity.onLoadMore();
        CloudBackendRule.idleUntil(() -> rows(activity.mXListView) == 6);
        assertTrue(log.request("getCouponList").contains("\"page\":2"));

        // the usage rules in the list header, and the redeem button
        ListView list = activity.mXListView;
        // The usage-rules header is the last header view, at the header count minus 1.
        list.getAdapter().getView(list.getHeaderViewsCount() - 1, null, list).findViewById(R.id.usageRulesLL).performClick();
        Intent rules = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), rules.getComponent().getClassName());
        assertEquals("使用规则", rules.getStringExtra("title"));
        activity.findViewById(R.id.rightBtn).performClick();
        assertEquals(ConversionCodeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // leaving marks every listed coupon as seen
        assertFalse(CouponDao.getInstance().hasCoupon("c3"));
        // Destroying the activity stores every listed coupon as seen, c3 included.
        controller.pause().stop().destroy();
        assertTrue(CouponDao.getInstance().hasCoupon("c3"));

        // a later visit shows no tip
        ShadowDialog.reset();
        CouponListActivity again = Robolectric.buildActivity(CouponListActivity.class).setup().get();
        CloudBackendRule.idleUntil(() -> rows(again.mXListView) == 3);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void overdueCouponsAreListed() {
        OverdueCouponActivity activity = Robolectric.buildActivity(OverdueCouponActivity.class).setup().get();
        CloudBackendRule.idleUntil(() -> rows(activity.mXListView) == 3);

        assertEquals("过期红包", activity.titleTv.getText().toString());
        assertEquals("已过期", ((TextView) row(activity.mXListView, 2).findViewById(R.id.titleTv)).getText().toString());
        assertEquals(View.GONE, activity.loadingLL.getVisibility());

        cloud.offline(activity::onLoadMore);
        activity.onLoadMore();
        CloudBackendRule.idleUntil(() -> rows(activity.mXListView) == 6);
        assertTrue(log.request("getCouponList").contains("\"page\":2"));
    }

    static String dialogText() {
        // Reads the tip text of the newest dialog, and fails if no dialog has been shown.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tipTextView)).getText().toString();
    }

    @Test
    public void redeemingACodeShowsTheAnswerAndAnEmptyCodeIsRefused() {
        ConversionCodeActivity activity = Robolectric.buildActivity(ConversionCodeActivity.class).setup().get();

        // Pressing with an empty code field shows the refusal tip without any request.
        activity.findViewById(R.id.completeBtn).performClick();
        assertEquals("请输入兑换码", dialogText());
        ShadowLooper.idleMainLooper();

        // The reset ensures the wait below only sees the redemption's dialog.
        ShadowDialog.reset();
        ((EditText) activity.findViewById(R.id.conversionCodeEt)).setText("HT2016");
        activity.findViewById(R.id.completeBtn).performClick();
        // The answer comes through a cloud callback, so the test waits for its dialog.
        CloudBackendRule.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("兑换成功，获得5元红包", dialogText());
    }
}
