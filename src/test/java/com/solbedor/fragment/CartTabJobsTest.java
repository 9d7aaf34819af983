/*
 * Robolectric tests of MainActivity's cart tab against the backend loaded from the "goods" folder,
 * with the cart store refilled before each test. Each test opens the tab through its tab button,
 * finds the fragment by tag and reaches its views directly. Clicks go through click, so posted
 * main-thread work has run before each check. In each row, tag is the item id, position the count,
 * level the multiple, sortOrder the rate, and rank the value the sync changes.
 */
package com.solbedor.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.solbedor.api.CloudBackendRule;
import com.solbedor.coupon.OrderDao;
import com.solbedor.hetao.LoginActivity;
import com.solbedor.hetao.MainActivity;
import com.solbedor.hetao.PayOrdersActivity;
import com.solbedor.hetao.R;
import com.solbedor.media.PhotoSettings;
import com.solbedor.util.PreferenceStore;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The cart tab: rows from the cart store, counts, edit and delete, the total, stock sync and pay. */
@RunWith(RobolectricTestRunner.class)
public class CartTabJobsTest {

    @Rule
    public CloudBackendRule cloud = new CloudBackendRule("goods");

    private final OrderDao dao = OrderDao.getInstance();

    private static PhotoSettings row(String itemId, int count, int multiple, int rate) {
        PhotoSettings row = new PhotoSettings();
        row.setTag(itemId);
        row.setTitle("game-" + itemId);
        row.setUrl("Goods " + itemId);
        row.setPath("");
        row.setPosition(count);
        row.setCount(100);
        row.setRank(40);
        row.setLevel(multiple);
        row.setSortOrder(rate);
        return row;
    }

    @Before
    public void fillCart() {
        dao.deleteOrders(dao.getOrders());
        // item-8 at count 3 and rate 1 gives 3, and item-7 at count 10 and rate 2 gives 20: 23 in
        // all, with multiples 1 and 5.
        dao.saveOrder(row("item-8", 3, 1, 1));
        dao.saveOrder(row("item-7", 10, 5, 2));
    }

    private MainActivity main;

    /** Opens the main screen's cart tab. */
    private MainTabShoppingCartFragment openCart() {
        // The preference is stored before the activity is built, so it is already set when
        // MainActivity starts.
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).putBoolean("sp_key_registerCouponTips", true);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.shoppingCartRl));
        // The fragment is looked up by the tag MainActivity gives it.
        return (MainTabShoppingCartFragment) main.getSupportFragmentManager().findFragmentByTag("mainTabShoppingCartFragment");
    }

    private static View rowView(MainTabShoppingCartFragment fragment, String itemId) {
        List<PhotoSettings> items = fragment.orderAdapter.getItems();
        for (int i = 0; i < items.size(); i++) {
            if (itemId.equals(items.get(i).getTag())) {
                // A fresh view from getView with no convertView is bound to the current data, so
                // its buttons act on the row as it is now.
                return fragment.orderAdapter.getView(i, null, fragment.mXListView);
            }
        }
        // Fails the test with the item id when no row has it.
        throw new AssertionError(itemId);
    }

    private static int stored(String itemId) {
        for (PhotoSettings row : OrderDao.getInstance().getOrders()) {
            if (itemId.equals(row.getTag())) return row.getPosition();
        }
        // -1 when the item has no stored row.
        return -1;
    }

    private static String storedGame(String itemId) {
        for (PhotoSettings row : OrderDao.getInstance().getOrders()) {
            if (itemId.equals(row.getTag())) return row.getTitle();
        }
        return null;
    }

    private static void click(View view) {
        view.performClick();
        // Runs the work the click posted to the main looper before the caller checks anything.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void rowsCountsAndTotal() {
        MainTabShoppingCartFragment fragment = openCart();
        assertEquals(2, fragment.orderAdapter.getCount());
        // 3 x 1 + 10 x 2 = 23.
        assertEquals("共2件 总计：23 元", fragment.totalTv.getText().toString());

        click(rowView(fragment, "item-7").findViewById(R.id.plusBtn));
        // Plus adds one multiple, 10 + 5 = 15, so the total becomes 3 + 15 x 2 = 33.
        assertEquals(15, stored("item-7"));
        assertEquals("共2件 总计：33 元", fragment.totalTv.getText().toString());
        click(rowView(fragment, "item-8").findViewById(R.id.minusBtn));
        click(rowView(fragment, "item-8").findViewById(R.id.minusBtn));
        // With multiple 1 each minus takes one off: 3, then 2, then 1.
        assertEquals(1, stored("item-8"));

        // the count picker rounds a typed count down to the goods' multiple
        click(rowView(fragment, "item-7").findViewById(R.id.countEt));
        Dialog picker = ShadowDialog.getLatestDialog();
        ((EditText) picker.findViewById(R.id.countEt)).setText("27");
        click(picker.findViewById(R.id.confirmBtn));
        assertEquals(25, stored("item-7"));
        // 27 rounded down to a multiple of 5 is 25; with item-8 at 1 the total is 1 + 25 x 2 = 51.
        assertEquals("共2件 总计：51 元", fragment.totalTv.getText().toString());
    }

    @Test
    public void editSelectAndDelete() {
        MainTabShoppingCartFragment fragment = openCart();
        // Edit mode swaps the pay button for the delete button.
        click(fragment.editTv);
        assertEquals(View.VISIBLE, fragment.deleteBtn.getVisibility());
        assertEquals(View.GONE, fragment.payBtn.getVisibility());

        click(fragment.allCheckIv);
        assertEquals("共选中 2 件", fragment.checkNumTv.getText().toString());
        // Tapping a row in edit mode toggles it, leaving only item-7 selected.
        click(rowView(fragment, "item-8"));
        assertEquals("共选中 1 件", fragment.checkNumTv.getText().toString());

        click(fragment.deleteBtn);
        // Only the selected item-7 was deleted.
        assertEquals(1, dao.getOrderCount());
        assertEquals("item-8", dao.getOrders().get(0).getTag());
        // Pay is shown again after the delete.
        assertEquals(View.VISIBLE, fragment.payBtn.getVisibility());
    }

    @Test
    public void openingTheTabAgainSyncsTheStockOfTheRows() {
        MainTabShoppingCartFragment fragment = openCart();
        // Switching to another tab and back opens the cart again, which syncs its rows with the
        // backend.
        click(main.findViewById(R.id.officialRl));
        click(main.findViewById(R.id.shoppingCartRl));
        // The sync is asynchronous, so the test waits until the backend's title for item-7 reaches
        // the store.
        CloudBackendRule.idleUntil(() -> "game-72".equals(storedGame("item-7")));
        for (PhotoSettings row : fragment.orderAdapter.getItems()) {
            // The backend gives item-7 a rank of 0, while item-8 keeps the 40 it was saved with
            // and its title.
            assertEquals("item-7".equals(row.getTag()) ? 0 : 40, row.getRank());
        }
        assertEquals("game-item-8", storedGame("item-8"));
    }

    @Test
    public void payAsksForLoginThenOpensThePayScreenWithTheRows() {
        MainTabShoppingCartFragment fragment = openCart();
        // With no signed-in user, the pay button opens LoginActivity.
        click(fragment.payBtn);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());

        cloud.signIn("13800000001", "secret1");
        // After signing in, the same tap starts the pay screen instead.
        click(fragment.payBtn);
        started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PayOrdersActivity.class.getName(), started.getComponent().getClassName());
        // The started intent carries both cart rows under "games".
        assertEquals(2, ((List<?>) started.getSerializableExtra("games")).size());
    }

    @Test
    public void emptyCartPageGoesHome() {
        // Emptied before the activity is built, so the tab opens on its empty page.
        dao.deleteOrders(dao.getOrders());
        MainTabShoppingCartFragment fragment = openCart();
        assertEquals(View.VISIBLE, fragment.mErrorPagerView.getVisibility());
        ViewGroup page = fragment.mErrorPagerView;
        // The last child of the error page is its button.
        click(page.getChildAt(page.getChildCount() - 1));
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The button's action is checked on the most recent broadcast.
        assertEquals("goToOfficial", sent.get(sent.size() - 1).getAction());
    }
}
