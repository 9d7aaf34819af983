/*
 * Robolectric tests open the goods detail screen for "game-71" and the screens it leads to, with
 * CloudBackendRule built under the name "goods" and RequestLog recording backend calls. Each test
 * builds an activity, waits with CloudBackendRule.idleUntil until an asynchronous load has filled
 * a view, then clicks views and checks what the shadows recorded: started activity intents, sent
 * broadcasts, or rows in the OrderDao store. Paging checks call onLoadMore and read the second
 * request's body from RequestLog. ScreenshotStore answers media store queries with one image row
 * so the screenshot report can run; PayJobsTest uses it too.
 */
package com.solbedor.hetao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.view.View;
import android.widget.TextView;

import com.solbedor.api.CloudBackendRule;
import com.solbedor.coupon.OrderDao;
import com.solbedor.media.PhotoSettings;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Goods detail and the screens it opens: calculation detail and past draws, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GoodsJobsTest {

    @Rule
    public CloudBackendRule cloud = new CloudBackendRule("goods");
    @Rule
    public RequestLog log = new RequestLog();

    /**
     * Passes the game id under the "gameId" key, and setup() runs the activity through create,
     * start and resume. The wait for at least one join-user row means each caller starts after the
     * first page has loaded, so later count checks start from that page.
     */
    private GoodsDetailActivity openGoods() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("gameId", "game-71");
        final GoodsDetailActivity activity = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        CloudBackendRule.idleUntil(() -> activity.joinUsersAdapter.getCount() > 0);
        return activity;
    }

    /**
     * Pops the oldest intent not yet read from the application's started-activity queue, or null
     * if there is none. Each call uses one intent, so clicks and calls must stay in step.
     */
    private static Intent next(Application app) {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void goodsDetailShowsTheRoundMyNumbersAndJoinUsers() {
        // Signs in before the screen opens so the header can show this user's own numbers; the
        // wait on the next line relies on that row becoming visible.
        cloud.signIn("13800000001", "secret1");
        final GoodsDetailActivity activity = openGoods();
        CloudBackendRule.idleUntil(() -> activity.headerHolder.joinInfoLL.getVisibility() == View.VISIBLE);

        assertEquals("小米手环", activity.headerHolder.goodsDescTv.getText().toString());
        assertEquals(3, activity.headerHolder.dotLL.getChildCount());
        assertEquals(60, activity.headerHolder.mProgressBar.getProgress());
        assertEquals("剩余 40", activity.headerHolder.surplusTv.getText().toString());
        assertEquals("夺宝号码：10000012 10000057", activity.headerHolder.userJoinNumbersTv.getText().toString());
        assertEquals(2, activity.joinUsersAdapter.getCount());
        assertEquals(View.VISIBLE, activity.bottomRl1.getVisibility());
        assertEquals(View.GONE, activity.loadingLL.getVisibility());
        // Each paging step in these tests has the same shape: cloud.offline with the load-more
        // method, one onLoadMore call, a wait until the row count doubles from 2 to 4, then a
        // check that the logged request asked for page 2.
        cloud.offline(activity::onLoadMore);
        activity.onLoadMore();
        CloudBackendRule.idleUntil(() -> activity.joinUsersAdapter.getCount() == 4);
        assertTrue(log.request("getGameJoinPlayers").contains("\"page\":2"));

        // the header rows open past draws, the introduction page, the reviews and the calculation detail
        Application app = RuntimeEnvironment.getApplication();
        // Each click starts one activity and the following next() reads it, so a click without its
        // read would shift every later check by one intent.
        activity.headerHolder.previousRl.performClick();
        Intent started = next(app);
        assertEquals(BallotHistoryActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("item-7", started.getStringExtra("itemId"));
        activity.headerHolder.goodsIntroductionRl.performClick();
        assertEquals(WebActivity.class.getName(), next(app).getComponent().getClassName());
        activity.headerHolder.publishBillRl.performClick();
        assertEquals("item-7", next(app).getStringExtra("itemId"));
        activity.headerHolder.calculateDetailTv.performClick();
        started = next(app);
        assertEquals(CalculationDetailActivity.class.getName(), started.getComponent().getClassName());
        // The detail screen reads the game id under the lower-case key "gameid", unlike the
        // "gameId" key the goods screen takes.
        assertEquals("game-71", started.getStringExtra("gameid"));

        // the cart icon and "more" jump to the main screen's tabs
        activity.findViewById(R.id.shoppingCartIv).performClick();
        // Idling after each click lets posted work run, so the cart broadcast is sent before the
        // "more" broadcast. The last two broadcasts must be cart then official, in that order.
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.moreBtn).performClick();
        ShadowLooper.idleMainLooper();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals("goToShoppingCart", sent.get(sent.size() - 2).getAction());
        assertEquals("goToOfficial", sent.get(sent.size() - 1).getAction());
    }

    @Test
    public void addToListStoresTheGoodsAndUpdatesTheBadge() {
        // The order store is cleared first so get(0) below is the row this test adds and the badge
        // starts hidden on an empty cart.
        OrderDao dao = OrderDao.getInstance();
        dao.deleteOrders(dao.getOrders());
        GoodsDetailActivity activity = openGoods();
        assertEquals(View.GONE, activity.cartNumTv.getVisibility());

        activity.findViewById(R.id.addListBtn).performClick();
        ShadowLooper.idleMainLooper();

        // The row keeps the item id as its tag and the game id as its title; position 5 and sort
        // order 2 are the values the screen stores for this goods.
        PhotoSettings row = dao.getOrders().get(0);
        assertEquals("item-7", row.getTag());
        assertEquals("game-71", row.getTitle());
        assertEquals(5, row.getPosition());
        assertEquals(2, row.getSortOrder());
        // With one row in the store the badge shows "1" and becomes visible.
        assertEquals("1", activity.cartNumTv.getText().toString());
        assertEquals(View.VISIBLE, activity.cartNumTv.getVisibility());
    }

    @Test
    public void joinStoresTheChosenCountAndOpensTheCart() {
        OrderDao dao = OrderDao.getInstance();
        dao.deleteOrders(dao.getOrders());
        GoodsDetailActivity activity = openGoods();

        activity.findViewById(R.id.joinBtn).performClick();
        ShadowLooper.idleMainLooper();
        // The join button opens a count dialog; one tap on plus followed by confirm must leave a
        // stored position of 10.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.plusBtn).performClick();
        dialog.findViewById(R.id.confirmBtn).performClick();

        assertEquals(10, dao.getOrders().get(0).getPosition());
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        boolean toCart = false;
        // Scans every broadcast rather than only the last one, so other broadcasts sent before or
        // after do not break the check.
        for (Intent i : sent) toCart |= "goToShoppingCart".equals(i.getAction());
        assertTrue(toCart);
    }

    @Test
    public void aScreenshotOnGoodsDetailIsReported() {
        // Registers the provider under the media store authority, so the activity's image queries
        // get one screenshot row.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ScreenshotStore());
        GoodsDetailActivity activity = openGoods();
        PrintStream out = System.out;
        ByteArrayOutputStream requests = new ByteArrayOutputStream();
        // Requests are read from standard output, so it is redirected into a buffer; autoflush
        // makes each printed line reach the buffer at once.
        System.setOut(new PrintStream(requests, true));
        try {
            activity.getContentResolver().notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
            CloudBackendRule.idleUntil(() -> requests.toString().contains("CAPTURE"));
        } finally {
            // Restored in finally so a timed-out wait, which fails with an assertion, does not
            // leave standard output redirected for later tests.
            System.setOut(out);
        }
        // Only after the CAPTURE request has arrived is its text checked for the game id.
        assertTrue(requests.toString().contains("game-71"));
    }

    @Test
    public void calculationDetailFillsNumbersAndShowsAllPlayers() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CalculationDetailActivity.class).putExtra("gameid", "game-71");
        final CalculationDetailActivity activity = Robolectric.buildActivity(CalculationDetailActivity.class, intent).setup().get();
        // resultList stays null until the calculation answer has been handled, so a non-null value
        // means the number views are filled.
        CloudBackendRule.idleUntil(() -> activity.resultList != null);

        assertEquals("= 1234567", activity.numberAValueTv.getText().toString());
        assertEquals("10000068", activity.calculationResultValueTv.getText().toString());
        // showAllTv toggles: the first click adds three player rows (the third has the nickname
        // checked next), and the second click removes them all, leaving 0 children.
        activity.showAllTv.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(3, activity.calculationDescLL.getChildCount());
        assertEquals("小红", ((TextView) activity.calculationDescLL.getChildAt(2).findViewById(R.id.nickNameTv)).getText().toString());
        activity.showAllTv.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, activity.calculationDescLL.getChildCount());

        activity.LotteryQueryTv.performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void pastDrawsListTheRoundsAndOpenOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BallotHistoryActivity.class).putExtra("itemId", "item-7");
        final BallotHistoryActivity activity = Robolectric.buildActivity(BallotHistoryActivity.class, intent).setup().get();
        CloudBackendRule.idleUntil(() -> activity.adapter.getCount() > 0);

        assertEquals(2, activity.adapter.getCount());
        // Views are built straight from the adapter with no convert view, so each one reflects its
        // own row. Only the drawn round at position 0 shows its lucky info.
        View first = activity.adapter.getView(0, null, activity.mXListView);
        assertEquals(View.VISIBLE, first.findViewById(R.id.luckyInfoRl).getVisibility());
        assertEquals(View.GONE, activity.adapter.getView(1, null, activity.mXListView).findViewById(R.id.luckyInfoRl).getVisibility());
        first.performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), started.getComponent().getClassName());
        // The first row belongs to another round, "game-70", so opening it starts a goods detail
        // screen for that game and not for "game-71".
        assertEquals("game-70", started.getStringExtra("gameId"));

        cloud.offline(activity::onLoadMore);
        activity.onLoadMore();
        CloudBackendRule.idleUntil(() -> activity.adapter.getCount() == 4);
        assertTrue(log.request("getGameListWithItem").contains("\"page\":2"));
    }

    /** The media store holding one new screenshot. */
    static class ScreenshotStore extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor takes the caller's projection as its columns and gets one row of two
            // values, id then file path. MatrixCursor rejects a row whose size differs from its
            // column count, so the query must ask for exactly two columns in that order. The uri,
            // selection, arguments and sort order are ignored.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{1, "/sdcard/Pictures/Screenshots/s1.png"});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true marks the provider as loaded; it has no state to set up.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // The type and write methods do nothing: no type is given, inserts return null, and
            // delete and update report 0 rows.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
