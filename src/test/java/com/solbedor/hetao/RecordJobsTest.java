/*
 * Robolectric tests for purchase history, one record's detail and the winning records, run with
 * CloudBackendRule built under the name "records" and a user signed in before each test. Rows are
 * read through the row and rows helpers imported from CouponJobsTest. Each test waits until a list
 * reaches an expected row count, pages once where the list pages, and checks the intents that
 * clicks start, the cart rows in OrderDao and the numbers dialog.
 */
package com.solbedor.hetao;

import static com.solbedor.hetao.CouponJobsTest.row;
import static com.solbedor.hetao.CouponJobsTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.solbedor.api.CloudBackendRule;
import com.solbedor.coupon.OrderDao;
import com.solbedor.fragment.UD_ShoppingHistoryFragment;
import com.solbedor.leancloud.entity.AVUserInfo;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Purchase history, the record detail and the winning records, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RecordJobsTest {

    @Rule
    public CloudBackendRule cloud = new CloudBackendRule("records");

    @Rule
    public RequestLog log = new RequestLog();

    @Before
    public void signIn() {
        // Every screen here shows the signed-in user's own records, so sign-in runs before each
        // test.
        cloud.signIn("13800000001", "secret1");
    }

    static String startedClass(android.app.Activity activity) {
        // Pops the next started intent and returns its class name; a NullPointerException follows
        // if nothing was started.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void purchaseHistoryRowsOpenGoodsWinnerDetailsAndAddAgain() {
        ShoppingHistoryActivity activity = Robolectric.buildActivity(ShoppingHistoryActivity.class).setup().get();
        assertEquals(3, activity.viewPager.getAdapter().getCount());
        assertEquals("已揭晓", activity.viewPager.getAdapter().getPageTitle(2));

        // The first fragment is the "ALL" page; its list is read from the fragment's own view
        // because the pager holds the lists.
        Fragment all = activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals("ALL", all.getArguments().getString("orderBy"));
        ListView list = (ListView) all.getView().findViewById(R.id.mXListView);
        CloudBackendRule.idleUntil(() -> rows(list) == 2);
        cloud.offline(((UD_ShoppingHistoryFragment) all)::onLoadMore);
        ((UD_ShoppingHistoryFragment) all).onLoadMore();
        CloudBackendRule.idleUntil(() -> rows(list) == 4);
        assertTrue(log.request("getUserOrderList").contains("\"page\":2"));

        View open = row(list, 0);
        // An open round's row has a follow-up button labelled "追加", and clicking the row opens
        // goods detail for its game.
        assertEquals("追加", ((TextView) open.findViewById(R.id.addToBtn)).getText().toString());
        open.performClick();
        Intent goods = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("g1", goods.getStringExtra("gameId"));

        open.findViewById(R.id.openDetailTv).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShoppingRecordDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("g1", detail.getStringExtra("gameId"));
        // The detail intent carries the current user's id so the record screen loads this user's
        // numbers.
        assertEquals(AVUserInfo.getCurrentUserObjectId(), detail.getStringExtra("userObjectId"));

        View drawn = row(list, 1);
        // A drawn round shows the winner row and hides the progress bar, and its winner row opens
        // that user's profile.
        assertEquals(View.VISIBLE, drawn.findViewById(R.id.luckyUserInfoLL).getVisibility());
        assertEquals(View.GONE, drawn.findViewById(R.id.progressRl).getVisibility());
        drawn.findViewById(R.id.luckyUserInfoLL).performClick();
        Intent winner = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), winner.getComponent().getClassName());
        assertEquals("u2", winner.getStringExtra("userObjectId"));

        // The follow-up button adds the round's item to the cart and sends the cart broadcast.
        open.findViewById(R.id.addToBtn).performClick();
        assertEquals("i1", OrderDao.getInstance().getOrders().get(0).getTag());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "goToShoppingCart".equals(i.getAction())));
    }

    @Test
    public void recordDetailShowsHeaderNumbersAndAllNumbersOnDemand() {
        // The intent has no component; the activity class comes from buildActivity, which only
        // needs the extras.
        Intent intent = new Intent().putExtra("gameId", "g1").putExtra("userObjectId", AVUserInfo.getCurrentUserObjectId());
        ShoppingRecordDetailActivity activity = Robolectric.buildActivity(ShoppingRecordDetailActivity.class, intent).setup().get();
        CloudBackendRule.idleUntil(() -> rows(activity.mXListView) == 2);

        assertEquals("iPhone", activity.headerHolder.itemInfoTitleTv.getText().toString());
        assertEquals("本期参与 25 人次", activity.headerHolder.currentJoinNumTv.getText().toString());
        TextView few = (TextView) row(activity.mXListView, 0).findViewById(R.id.numberTv);
        // Numbers are joined with a trailing space after each one.
        assertEquals("夺宝号码:10000001 10000002 ", few.getText().toString());

        // more than 20 numbers: cut, with "查看全部" opening them all in the numbers dialog
        TextView many = (TextView) row(activity.mXListView, 1).findViewById(R.id.numberTv);
        assertTrue(many.getText().toString().endsWith("查看全部"));
        Spanned text = (Spanned) many.getText();
        // Calls the first clickable span directly, as a tap on "查看全部" would, to open the dialog
        // with all 23 numbers in its grid.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(many);
        Dialog numbers = ShadowDialog.getLatestDialog();
        assertTrue(numbers.isShowing());
        assertEquals(23, ((GridView) numbers.findViewById(R.id.mGridView)).getAdapter().getCount());
    }

    @Test
    public void winningRecordsListPrizesThatOpenTheirClaim() {
        WinningRecordActivity activity = Robolectric.buildActivity(WinningRecordActivity.class).setup().get();
        CloudBackendRule.idleUntil(() -> rows(activity.mXListView) == 2);
        cloud.offline(activity::onLoadMore);
        activity.onLoadMore();
        CloudBackendRule.idleUntil(() -> rows(activity.mXListView) == 4);
        assertTrue(log.request("getUserOrderList").contains("\"page\":2"));

        assertEquals("中奖记录", activity.titleTv.getText().toString());
        View prize = row(activity.mXListView, 1);
        // The second prize is still waiting for an address, and clicking it opens its claim with
        // ship id "s2".
        assertEquals("待确认地址", ((TextView) prize.findViewById(R.id.shipStatusTv)).getText().toString());
        prize.performClick();
        Intent claim = shadowOf(activity).getNextStartedActivity();
        assertEquals(WinningDetailActivity.class.getName(), claim.getComponent().getClassName());
        assertEquals("s2", claim.getStringExtra("shipId"));
    }
}
