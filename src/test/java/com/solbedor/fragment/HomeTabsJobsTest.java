/*
 * Drives MainActivity's home, announced and news tabs under Robolectric. CloudBackendRule serves
 * the hometabs data, and RequestLog records the requests sent. Each test starts a fresh
 * MainActivity and waits with idleUntil for cloud callbacks to arrive on the main looper. It then
 * clicks views and checks the started intents, adapter contents and stored preferences. Timed
 * behaviour such as banner auto-scroll, notice hiding and countdowns is moved forward with
 * ShadowLooper.idleMainLooper and a duration. started drains the queue of started activities, so
 * each check only sees intents fired since the one before it.
 */
package com.solbedor.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;


import com.solbedor.api.CloudBackendRule;
import com.solbedor.coupon.OrderDao;
import com.solbedor.hetao.ClassifyActivity;
import com.solbedor.hetao.GoodsDetailActivity;
import com.solbedor.hetao.LoginActivity;
import com.solbedor.hetao.MainActivity;
import com.solbedor.hetao.R;
import com.solbedor.hetao.RequestLog;
import com.solbedor.hetao.SignInActivity;
import com.solbedor.hetao.WebActivity;
import com.solbedor.media.PhotoSettings;
import com.solbedor.util.PreferenceStore;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home, announced and news tabs of the main screen, against the backend stand-in (data: hometabs). */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsJobsTest {

    /**
     * Serves the hometabs data folder for every test and resets cart, dialogs and click debounce
     * around each one.
     */
    @Rule
    public CloudBackendRule cloud = new CloudBackendRule("hometabs");
    /**
     * Lets a test read back a request body by its function name, as in
     * log.request("getBallotList").
     */
    @Rule
    public RequestLog log = new RequestLog();


    private MainActivity startMain() {
        // setup() takes the activity through create, start, resume and visible, so the home
        // fragment is attached and has begun loading.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static MainTabOfficialFragment loadedHome(MainActivity main) {
        final MainTabOfficialFragment home = (MainTabOfficialFragment) main.getSupportFragmentManager()
                .findFragmentByTag("mainTabOfficialFragment");
        // The adapter is read inside the lambda because the fragment only builds it when the feed
        // answer arrives.
        CloudBackendRule.idleUntil(() -> home.adapter != null && home.adapter.getCount() == 2);
        return home;
    }

    /** The last activity started for cls (or with the scheme action when cls is null), draining the others. */
    private static Intent started(Activity activity, Class<?> cls) {
        Intent found = null;
        Intent intent;
        // The loop runs until the queue is empty and keeps the last match, so earlier and
        // unrelated intents are used up too.
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            if (cls == null ? "android.intent.solbedor.scheme.activity".equals(intent.getAction())
                    : intent.getComponent() != null && intent.getComponent().getClassName().equals(cls.getName())) {
                found = intent;
            }
        }
        // Returns null when nothing matched, and assertNotNull then reports that.
        return found;
    }

    @Test
    public void homeTabFillsBannersGridNoticesAndTabsAndPagesTheGoodsList() {
        MainActivity main = startMain();
        MainTabOfficialFragment home = loadedHome(main);

        // the search button opens the category list
        home.rootView.findViewById(R.id.searchIBtn).performClick();
        assertNotNull(started(main, ClassifyActivity.class));

        // two banners plus the two loop pages; the first banner (http) opens the web page
        assertEquals(4, home.bannerPager.getViewPager().getAdapter().getCount());
        // bannerViews includes the loop pages, so index 0 is a loop page and the first real banner
        // sits at index 1.
        List<View> banners = ReflectionHelpers.getField(home, "bannerViews");
        View firstBanner = banners.get(1);
        firstBanner.performClick();
        assertEquals("http://127.0.0.1/banner1", started(main, WebActivity.class).getStringExtra("url"));
        // the banners scroll by themselves
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // Item 2 is the second real banner, one auto-scroll step on from the first at item 1.
        assertEquals(2, home.bannerPager.getViewPager().getCurrentItem());

        // features grid: an https cell opens the web page, another link goes to the deep-link router
        assertEquals(2, home.headerViewHolder.mGridView.getAdapter().getCount());
        // getView builds a new cell for position 0, so the click handling is tested without laying
        // out the grid.
        home.headerViewHolder.mGridView.getAdapter().getView(0, null, home.headerViewHolder.mGridView).performClick();
        assertEquals("https://127.0.0.1/ten", started(main, WebActivity.class).getStringExtra("url"));
        home.headerViewHolder.mGridView.getAdapter().getView(1, null, home.headerViewHolder.mGridView).performClick();
        // The non-web link leaves as a scheme-action intent, which is why started is given null
        // here.
        assertEquals("hetao://app/Category", started(main, null).getDataString());

        // the notices flipper: a notice opens its goods
        assertEquals(1, home.headerViewHolder.viewFlipper.getChildCount());
        home.headerViewHolder.viewFlipper.getChildAt(0).performClick();
        // gameId carries the goods id that the detail screen loads.
        assertEquals("g1", started(main, GoodsDetailActivity.class).getStringExtra("gameId"));

        // the top tabs come from "orders"; the first is selected
        assertEquals("人气", home.headerViewHolder.topBarTvs.get(0).getText().toString());
        // The red font colour marks the selected tab.
        assertEquals(home.getResources().getColor(R.color.standard_red_font_color),
                home.headerViewHolder.topBarTvs.get(0).getCurrentTextColor());

        // a row opens its goods
        home.mXListView.findViewById(R.id.rightRl).performClick();
        assertEquals("g2", started(main, GoodsDetailActivity.class).getStringExtra("gameId"));

        // scrolled to the end: the next page is appended
        AbsListView.OnScrollListener scroll = ReflectionHelpers.getField(home.mXListView, "mOnScrollListener");
        home.mXListView.setSelection(home.mXListView.getCount() - 1);
        ShadowLooper.idleMainLooper();
        scroll.onScrollStateChanged(home.mXListView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // getItems counts goods, which can differ from the row count that getCount gives.
        CloudBackendRule.idleUntil(() -> home.adapter.getItems().size() == 6);

        // another tab reloads the list from its first page
        home.headerViewHolder.topBarRls.get(1).performClick();
        // A tab switch starts again at page 1 of the new category, so the list drops back to that
        // tab's 3 goods.
        CloudBackendRule.idleUntil(() -> home.adapter.getItems().size() == 3);
        assertEquals("new", home.category);
        // lineViews are the tab underlines, and tab 1's becomes visible once it is selected.
        assertEquals(View.VISIBLE, home.headerViewHolder.lineViews.get(1).getVisibility());

        // pull to refresh loads the whole feed again
        final Object shownAdapter = home.adapter;
        home.onRefresh();
        CloudBackendRule.idleUntil(() -> home.adapter != shownAdapter && home.adapter.getItems() != null
                && home.adapter.getCount() == 2);
        // The notices are rebuilt rather than added to, so the flipper still holds exactly one.
        assertEquals(1, home.headerViewHolder.viewFlipper.getChildCount());
    }

    @Test
    public void totalTabTogglesTheSortOrder() {
        MainActivity main = startMain();
        MainTabOfficialFragment home = loadedHome(main);
        // Index 3 of topBarRls is the total tab.
        View totalTab = home.headerViewHolder.topBarRls.get(3);

        // The first click selects TOTAL in descending order, and a second click on the same tab
        // flips it to ascending.
        totalTab.performClick();
        assertEquals("TOTAL", home.category);
        assertEquals("DESC", ReflectionHelpers.getField(home, "sortOrder"));
        totalTab.performClick();
        assertEquals("ASC", ReflectionHelpers.getField(home, "sortOrder"));
    }

    @Test
    public void addToCartFromAHomeRowStoresTheGoodsAndUpdatesTheBadge() {
        MainActivity main = startMain();
        MainTabOfficialFragment home = loadedHome(main);
        // The count is taken before the click so the overlay added by the fly-in animation can be
        // detected.
        int decorChildren = ((android.view.ViewGroup) main.getWindow().getDecorView()).getChildCount();

        home.mXListView.findViewById(R.id.leftJoinListTv).performClick();
        // Runs the click's posted work so the cart store and badge are updated before the checks.
        ShadowLooper.idleMainLooper();

        // Cart records are PhotoSettings whose getters hold goods data. For example, getTitle
        // gives the goods id g1 and getUrl gives its name.
        List<PhotoSettings> cart = OrderDao.getInstance().getOrders();
        assertEquals(1, cart.size());
        PhotoSettings row = cart.get(0);
        assertEquals("i1", row.getTag());
        assertEquals("g1", row.getTitle());
        assertEquals("核桃礼盒 2kg", row.getUrl());
        assertEquals("p1.jpg", row.getPath());
        assertEquals("m1.png", row.getNote());
        assertEquals(60, row.getCount());
        assertEquals(5, row.getLevel());
        assertEquals(2, row.getSortOrder());
        // The badge shows the number of stored orders, here 1.
        assertEquals("1", ((TextView) main.findViewById(R.id.cartNumTv)).getText().toString());
        // the picture flies in an overlay on the window
        assertEquals(decorChildren + 1, ((android.view.ViewGroup) main.getWindow().getDecorView()).getChildCount());
    }

    @Test
    public void homeNoticeShowsOncePerIdAndHidesAfterItsTimeAndNewsCountIsShown() {
        // With oldNoticeId set to 0, the served notice, whose id is 7, counts as unseen.
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).putInt("oldNoticeId", 0);
        MainActivity main = startMain();
        MainTabOfficialFragment home = loadedHome(main);
        CloudBackendRule.idleUntil(() -> home.noticeRl.getVisibility() == View.VISIBLE);
        assertEquals("今晚八点开奖", home.noticeContentTv.getText().toString());
        // Showing the notice stores its id, so the second start below treats it as already shown.
        assertEquals(7, PreferenceStore.getInstance(main).getInt("oldNoticeId", 0));
        assertEquals(View.VISIBLE, main.findViewById(R.id.newsUnreadTv).getVisibility());

        // After 5 s of main-looper time, the notice's hide timer has hidden it.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(View.GONE, home.noticeRl.getVisibility());

        // the same notice does not show again
        MainActivity again = startMain();
        MainTabOfficialFragment home2 = loadedHome(again);
        // The test waits for the news load, then idles once more so any notice work posted
        // alongside has run before the hidden check.
        CloudBackendRule.idleUntil(() -> again.findViewById(R.id.newsUnreadTv).getVisibility() == View.VISIBLE);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, home2.noticeRl.getVisibility());
    }

    @Test
    public void signInButtonAsksSignedOutUsersToLogInAndOpensSignInForSignedInOnes() {
        MainActivity main = startMain();
        MainTabOfficialFragment home = loadedHome(main);

        // For a signed-out user, the button shows a dialog with a login button instead of opening
        // a screen.
        home.rootView.findViewById(R.id.signInBtn).performClick();
        View loginBtn = null;
        // The dialog is picked by its loginBtn view because other dialogs may be shown at the same
        // time.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(R.id.loginBtn) != null) {
                loginBtn = dialog.findViewById(R.id.loginBtn);
            }
        }
        loginBtn.performClick();
        assertNotNull(started(main, LoginActivity.class));

        // signIn returns only once the user is current, so the same button now takes the signed-in
        // path.
        cloud.signIn("13800000001", "secret1");
        home.rootView.findViewById(R.id.signInBtn).performClick();
        assertNotNull(started(main, SignInActivity.class));
    }

    @Test
    public void announcedTabCountsDownAndReloadsADrawThatEnded() {
        MainActivity main = startMain();
        // Idling lets the tab's fragment transaction commit before the fragment is looked up by
        // tag.
        main.findViewById(R.id.announcedRl).performClick();
        ShadowLooper.idleMainLooper();
        final MainTabAnnouncedFragment announced = (MainTabAnnouncedFragment) main.getSupportFragmentManager()
                .findFragmentByTag("mainTabAnnouncedFragment");
        CloudBackendRule.idleUntil(() -> announced.adapter != null && announced.adapter.getCount() == 2);
        ShadowLooper.idleMainLooper();

        TextView time = (TextView) announced.mXListView.findViewById(R.id.timeTv);
        // The countdown starts with hours, minutes and seconds. At 500 ms these are all zero, so
        // the draw ends within the next second.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals("00:00:00:", time.getText().toString().substring(0, 9));

        // the draw ends: the row shows the drawing state, and 2 s later that draw is reloaded
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        assertEquals("正在开奖中", time.getText().toString());
        // luckyUser is still missing because the reload waits 2 s after the end.
        assertNull(((HashMap) announced.adapter.getItems().get(0)).get("luckyUser"));
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        CloudBackendRule.idleUntil(() -> ((HashMap) announced.adapter.getItems().get(0)).get("luckyUser") != null);
        // the reloaded row's openTimestamp (10 s) counts down like the first page's; b2's openTimestamp 0
        // also ends at once and reloads (the same answer) 1 s earlier, so either reload may be the one shown
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // The row view is looked up again because the reload may have rebound the list.
        time = (TextView) announced.mXListView.findViewById(R.id.timeTv);
        assertTrue(time.getText().toString(), time.getText().toString().matches("00:00:0[89]:.*"));

        // a row opens its goods
        announced.mXListView.getAdapter().getView(1, null, announced.mXListView).performClick();
        assertEquals("g1", started(main, GoodsDetailActivity.class).getStringExtra("gameId"));

        // load-more appends the next page; one that failed is asked for again
        cloud.offline(announced::onLoadMore);
        announced.onLoadMore();
        CloudBackendRule.idleUntil(() -> announced.adapter.getCount() == 4);
        assertTrue(log.request("getBallotList").contains("\"page\":2"));
    }

    @Test
    public void newsTabFlattensEventGroupsOpensAnEventAndReloadsOnBroadcast() {
        MainActivity main = startMain();
        loadedHome(main);
        // The test waits for the unread count first, since opening the tab is what clears it.
        CloudBackendRule.idleUntil(() -> main.findViewById(R.id.newsUnreadTv).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.newsRl).performClick();
        ShadowLooper.idleMainLooper();
        final MainTabNewsFragment news = (MainTabNewsFragment) main.getSupportFragmentManager()
                .findFragmentByTag("mainTabNewsFragment");
        // The event groups are flattened into one row per event, 3 in total.
        CloudBackendRule.idleUntil(() -> news.adapter.getCount() == 3);
        assertEquals("0", ((HashMap) news.adapter.getItems().get(2)).get("index"));
        assertEquals(View.GONE, main.findViewById(R.id.newsUnreadTv).getVisibility());

        // position 1 is the first event (the list's refresh header is row 0)
        news.mXListView.performItemClick(null, 1, 1);
        assertEquals("http://127.0.0.1/e1", started(main, WebActivity.class).getStringExtra("url"));
        // hitEvent is sent in the background, so the test waits until it is logged.
        CloudBackendRule.idleUntil(() -> log.request("hitEvent") != null);
        assertTrue(log.request("hitEvent").contains("\"eventId\":\"e1\""));
        news.mXListView.performItemClick(null, 2, 2);
        assertEquals("hetao://app/QNA", started(main, null).getDataString());

        // The broadcast reload replaces the item list, so the wait compares it by identity with
        // the old list.
        final List before = news.adapter.getItems();
        main.sendBroadcast(new Intent("BroadcastReceiverRefreshAllEvents"));
        CloudBackendRule.idleUntil(() -> news.adapter.getItems() != before);
        assertEquals(3, news.adapter.getCount());
    }
}
