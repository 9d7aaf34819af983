/*
 * Robolectric tests for the category, search, tag and promotion lists, the inbox and the FAQ
 * screen, run with CloudBackendRule built under the name "lists". Most screens are reached as a
 * banner or push would reach them: openLink starts SchemeActivity with a deep link and then starts
 * whatever activity it launched. started() drains an activity's queue of started intents and keeps
 * the last match, and follow() builds that intent's activity. Each test waits until the adapter or
 * layout reaches an expected row count, pages once where the list pages, and checks the cart rows
 * in OrderDao and the tip dialogs through dialogShows.
 */
package com.solbedor.hetao;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;


import com.solbedor.api.CloudBackendRule;
import com.solbedor.coupon.OrderDao;
import com.solbedor.media.PhotoSettings;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Category, search, tag and promotion lists, inbox and FAQ against the backend stand-in (data: lists). */
@RunWith(RobolectricTestRunner.class)
public class ListsJobsTest {

    @Rule
    public CloudBackendRule cloud = new CloudBackendRule("lists");
    @Rule
    public RequestLog log = new RequestLog();


    /** Opens a deep link the way banners and pushes do, and starts the screen that SchemeActivity routes it to. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T openLink(String link) {
        // The intent carries the scheme action and the parsed link as its data, the same way
        // SchemeActivity is reached from outside.
        Activity scheme = Robolectric.buildActivity(SchemeActivity.class,
                new Intent("android.intent.solbedor.scheme.activity", Uri.parse(link))).setup().get();
        // The unchecked cast is checked only when the result is assigned, so a caller whose
        // declared type differs from the routed screen gets a ClassCastException.
        return (T) follow(scheme, null);
    }

    /** Starts the activity that from last started (or the one of class cls among those it started). */
    private static Activity follow(Activity from, Class<?> cls) {
        // started() drains the whole queue, so after this call intents started earlier by this
        // activity can no longer be read.
        Intent found = started(from, cls);
        assertNotNull(found);
        try {
            // The activity class comes from the intent's component name, and the same intent is
            // passed in, so the new screen sees the extras and data it was started with. A class
            // that cannot be found fails the test as an AssertionError.
            return Robolectric.buildActivity(
                    (Class<? extends Activity>) Class.forName(found.getComponent().getClassName()), found).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Returns the last started intent whose component matches, or the last one with any component
     * when cls is null; returns null if none match. Intents with no component, such as a scheme
     * link sent by action, are skipped, which is why the category test reads its link intent
     * directly instead.
     */
    private static Intent started(Activity from, Class<?> cls) {
        Intent found = null;
        Intent intent;
        // Loops until the queue is empty, so a match seen earlier is replaced by a later one and
        // the queue ends up empty.
        while ((intent = shadowOf(from).getNextStartedActivity()) != null) {
            if (cls == null ? intent.getComponent() != null
                    : intent.getComponent() != null && intent.getComponent().getClassName().equals(cls.getName())) {
                found = intent;
            }
        }
        return found;
    }

    private static boolean dialogShows(String text) {
        // Checks every dialog shown so far, not just the latest one, so a tip that has closed or
        // has been covered still counts. Dialogs without a tipTextView are skipped.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView tip = (TextView) dialog.findViewById(R.id.tipTextView);
            if (tip != null && text.equals(tip.getText().toString())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void categoryListShowsTwoCellsARowAndOpensCellsAndSearch() {
        final ClassifyActivity classify = openLink("hetao://app/Category");
        CloudBackendRule.idleUntil(() -> classify.adapter.getCount() == 2);
        // Three items fill two rows when each row holds two cells, since ceil(3 / 2) = 2, which is
        // why the adapter count is 2 while getItems() holds 3.
        assertEquals(3, classify.adapter.getItems().size());

        // findViewById returns the first matching view, so these clicks hit the left and right
        // cells of the first row.
        classify.mXListView.findViewById(R.id.leftLL).performClick();
        Intent link = shadowOf(classify).getNextStartedActivity();
        // The left cell sends a scheme intent by action with the category link as its data; it has
        // no component, so it is read straight from the queue.
        assertEquals("android.intent.solbedor.scheme.activity", link.getAction());
        assertEquals("hetao://app/Category/5", link.getDataString());
        classify.mXListView.findViewById(R.id.rightLL).performClick();
        assertEquals("http://127.0.0.1/ten", started(classify, WebActivity.class).getStringExtra("url"));

        classify.findViewById(R.id.searchLL).performClick();
        assertNotNull(started(classify, SearchActivity.class));
    }

    @Test
    public void searchFindsPagesOpensAndAddsGoodsToTheCart() {
        final SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        search.findViewById(R.id.searchTv).performClick();
        // An empty keyword shows a tip dialog and sends no search; idling afterwards lets that
        // dialog's posted work run before the real search.
        assertTrue(dialogShows("请输入关键字"));
        ShadowLooper.idleMainLooper();

        search.keywordEt.setText("核桃");
        search.findViewById(R.id.searchTv).performClick();
        CloudBackendRule.idleUntil(() -> search.adapter.getCount() == 2);
        cloud.offline(search::onLoadMore);
        search.onLoadMore();
        CloudBackendRule.idleUntil(() -> search.adapter.getCount() == 4);
        assertTrue(log.request("findGames").contains("\"page\":2"));

        search.adapter.getView(0, null, search.mXListView).performClick();
        assertEquals("g1", started(search, GoodsDetailActivity.class).getStringExtra("gameId"));

        search.adapter.getView(0, null, search.mXListView).findViewById(R.id.addToBtn).performClick();
        // The single-row size check assumes the order store is empty when this test starts, since
        // this test does not clear it.
        List<PhotoSettings> cart = OrderDao.getInstance().getOrders();
        assertEquals(1, cart.size());
        assertEquals("i1", cart.get(0).getTag());
        assertEquals("g1", cart.get(0).getTitle());
        // Search results store the goods name in the url field and 12 in the rank field, unlike
        // the goods detail screen's position and sort order.
        assertEquals("核桃礼盒", cart.get(0).getUrl());
        assertEquals(12, cart.get(0).getRank());
        assertTrue(dialogShows("已加入到购物车"));
    }

    @Test
    public void categoryDetailTakesItsTitleAddsOneAndAddsAll() {
        final ClassifyDetailActivty detail = openLink("hetao://app/Category/5");
        CloudBackendRule.idleUntil(() -> detail.adapter.getCount() == 2);
        // The title comes from the category answer, not from the link, which carries only the id.
        assertEquals("手机数码", detail.titleTv.getText().toString());

        detail.adapter.getView(1, null, detail.mXListView).findViewById(R.id.addToBtn).performClick();
        assertEquals(1, OrderDao.getInstance().getOrders().size());
        assertEquals("i2", OrderDao.getInstance().getOrders().get(0).getTag());

        // The right text button adds all of the page's goods, which brings the store to 2 rows and
        // sends the cart broadcast as the last broadcast.
        detail.rightTextBtn.performClick();
        assertEquals(2, OrderDao.getInstance().getOrders().size());
        List<Intent> broadcasts = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals("goToShoppingCart", broadcasts.get(broadcasts.size() - 1).getAction());

        cloud.offline(detail::onLoadMore);
        detail.onLoadMore();
        CloudBackendRule.idleUntil(() -> detail.adapter.getCount() == 4);
        assertTrue(log.request("getGameListWithCategoryId").contains("\"page\":2"));
    }

    @Test
    public void tagAndPromotionListsTakeTheirTitlesFromTheAnswer() {
        final LabelListActivity label = openLink("hetao://app/ItemTag/3");
        CloudBackendRule.idleUntil(() -> label.adapter.getCount() == 2);
        assertEquals("热门推荐", label.titleTv.getText().toString());
        cloud.offline(label::onLoadMore);
        label.onLoadMore();
        CloudBackendRule.idleUntil(() -> label.adapter.getCount() == 4);
        assertTrue(log.request("getGameListByItemTag").contains("\"page\":2"));

        final PromotionActivity promotion = openLink("hetao://app/Promotion/9");
        CloudBackendRule.idleUntil(() -> promotion.adapter.getCount() == 2);
        assertEquals("双十二", promotion.titleTv.getText().toString());
        cloud.offline(promotion::onLoadMore);
        promotion.onLoadMore();
        CloudBackendRule.idleUntil(() -> promotion.adapter.getCount() == 4);
        assertTrue(log.request("getGameListByPromotionId").contains("\"page\":2"));
        // The label list adds nothing to the cart, so both stored rows come from the promotion
        // screen's add-all button; this relies on the store starting empty.
        promotion.rightTextBtn.performClick();
        assertEquals(2, OrderDao.getInstance().getOrders().size());
    }

    @Test
    public void inboxShowsUnreadBadgesAndARowOpensItsStatusList() {
        final NoticeActivity inbox = Robolectric.buildActivity(NoticeActivity.class).setup().get();
        CloudBackendRule.idleUntil(() -> inbox.noticeAdapter.getCount() == 3);
        View first = inbox.noticeAdapter.getView(0, null, inbox.mXListView);
        // The first row's badge shows the capped text "99+", and the third row, with no unread
        // items, hides its badge.
        assertEquals("99+", ((TextView) first.findViewById(R.id.unReadNumTv)).getText().toString());
        View third = inbox.noticeAdapter.getView(2, null, inbox.mXListView);
        assertEquals(View.GONE, third.findViewById(R.id.unReadNumTv).getVisibility());

        first.performClick();
        // Clicking a row sets that row's "unread" value to 0 in the adapter's map before the
        // detail screen opens.
        assertEquals(0, ((HashMap) inbox.noticeAdapter.getItems().get(0)).get("unread"));
        // The row starts a NoticeDetailActivity with its inbox type; follow() picks that intent
        // among any others the inbox started.
        final NoticeDetailActivity detail = (NoticeDetailActivity) follow(inbox, NoticeDetailActivity.class);
        assertEquals("system", detail.inboxType);
        assertEquals("系统通知", detail.titleTv.getText().toString());
        CloudBackendRule.idleUntil(() -> detail.detailAdapter.getCount() == 2);
        // This list pages by the id of the last loaded item, here "s2", instead of a page number,
        // and onLoadMore is called with no offline step first.
        detail.onLoadMore();
        CloudBackendRule.idleUntil(() -> detail.detailAdapter.getCount() == 4);
        assertTrue(log.request("getInboxStatusList").contains("\"maxId\":\"s2\""));
        // Across opening the detail and paging it once, the coupon-count-and-balance refresh
        // broadcast must have gone out exactly once.
        long countRefreshes = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> "BroadcastReceiverRefreshCouponCountAndBalance".equals(i.getAction())).count();
        assertEquals(1, countRefreshes);

        detail.detailAdapter.getView(0, null, detail.mXListView).performClick();
        assertEquals("hetao://app/Order", shadowOf(detail).getNextStartedActivity().getDataString());
    }

    @Test
    public void faqListsGroupsWithHotQuestionsAndOpensPagesAndTheChat() {
        final FAQActivity faq = openLink("hetao://app/QNA");
        // The FAQ layout builds its rows directly into contentLL, so the five children are counted
        // there rather than in an adapter.
        CloudBackendRule.idleUntil(() -> faq.contentLL.getChildCount() == 5);
        View hotRow = faq.contentLL.getChildAt(1);
        assertEquals(View.VISIBLE, hotRow.findViewById(R.id.hotTv).getVisibility());
        assertEquals(View.GONE, faq.contentLL.getChildAt(2).findViewById(R.id.hotTv).getVisibility());

        hotRow.performClick();
        assertEquals("http://127.0.0.1/qa1", started(faq, WebActivity.class).getStringExtra("url"));
        faq.findViewById(R.id.customerServiceBtn).performClick();
        assertNotNull(started(faq, CustomerServiceActivity.class));
        // Idling after the chat screen has started lets any posted work from that click finish
        // within this test.
        ShadowLooper.idleMainLooper();
    }
}
