/*
 * Signs into the accounts backend data and opens the main screen's personal tab. It checks that
 * the tab shows the user's figures and that each entry starts its own screen. A second account
 * checks that the header waits for a refreshed user. openTab clears earlier starts and taps
 * through AccountTestSupport.click, so ButterKnife's debouncing does not swallow the tap.
 */
package com.solbedor.fragment;

import android.content.Intent;
import android.view.View;

import com.solbedor.api.CloudBackendRule;
import com.solbedor.hetao.AddressManagerActivity;
import com.solbedor.hetao.BalanceActivity;
import com.solbedor.hetao.CouponListActivity;
import com.solbedor.hetao.DiamondsDetailActivity;
import com.solbedor.hetao.EditUserInfoActivity;
import com.solbedor.hetao.FAQActivity;
import com.solbedor.hetao.GetGoldActivity;
import com.solbedor.hetao.MainActivity;
import com.solbedor.hetao.MyPublishOrdersActivity;
import com.solbedor.hetao.NoticeActivity;
import com.solbedor.hetao.R;
import com.solbedor.hetao.SettingActivity;
import com.solbedor.hetao.ShoppingHistoryActivity;
import com.solbedor.hetao.WinningRecordActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static com.solbedor.hetao.AccountTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PersonalTabJobsTest {

    @Rule
    public CloudBackendRule cloud = new CloudBackendRule("accounts");

    /** Opens the main screen's personal tab, as a tap on its tab button does. */
    private MainTabPersonalFragment openTab(MainActivity main) {
        shadowOf(main).clearNextStartedActivities();
        click(main.findViewById(R.id.personalRl));
        // Idling lets the tab switch run, after which the fragment is found by its tag.
        ShadowLooper.idleMainLooper();
        return (MainTabPersonalFragment) main.getSupportFragmentManager().findFragmentByTag("mainTabPersonalFragment");
    }

    @Test
    public void personalTabShowsTheUserAndCountsAndOpensEachEntry() {
        cloud.signIn("13800000001", "secret1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainTabPersonalFragment tab = openTab(main);
        // The wait ends on the balance text; the other header fields are asserted at that point
        // without further idling.
        CloudBackendRule.idleUntil(() -> "余额25元".equals(tab.balanceTv.getText().toString()));
        assertEquals("小明", tab.nickNameTv.getText().toString());
        assertEquals("ID: 1001", tab.userIdTv.getText().toString());
        assertEquals("3个未使用", tab.couponCountTv.getText().toString());
        assertEquals("7", tab.diamondsNumTv.getText().toString());
        assertEquals("99", tab.unReadNumTv.getText().toString());
        assertEquals(View.VISIBLE, tab.newTipTv.getVisibility());

        // entries and screens are parallel arrays: a click on entries[i] must start screens[i], so
        // both must change together and keep the same order.
        int[] entries = {R.id.shoppingHistoryRl, R.id.editBtn, R.id.settingRl, R.id.balanceLL, R.id.addressRl,
                R.id.winningRecordRl, R.id.publishOrdersRl, R.id.couponLL, R.id.messageBtn, R.id.recommendRl,
                R.id.diamondsLL, R.id.customerServiceRl};
        Class<?>[] screens = {ShoppingHistoryActivity.class, EditUserInfoActivity.class, SettingActivity.class,
                BalanceActivity.class, AddressManagerActivity.class, WinningRecordActivity.class,
                MyPublishOrdersActivity.class, CouponListActivity.class, NoticeActivity.class, GetGoldActivity.class,
                DiamondsDetailActivity.class, FAQActivity.class};
        for (int i = 0; i < entries.length; i++) {
            // Clearing before every click keeps getNextStartedActivity on the start caused by this
            // click alone.
            shadowOf(main).clearNextStartedActivities();
            click(tab.rootView.findViewById(entries[i]));
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            if (entries[i] == R.id.balanceLL) {
                // The balance screen receives the balance as an int extra, 25, which matches the
                // text shown in the header.
                assertEquals(25, next.getIntExtra("balance", 0));
            }
            if (entries[i] == R.id.couponLL) {
                // checked before the looper runs again: a later balance answer may show the tip anew
                assertEquals(View.GONE, tab.newTipTv.getVisibility());
            }
        }
        // getGoldRl starts no activity, unlike recommendRl, which opens GetGoldActivity.
        shadowOf(main).clearNextStartedActivities();
        click(tab.rootView.findViewById(R.id.getGoldRl));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void aUserWithoutAFaceIsRefreshedBeforeTheHeaderShows() {
        // A second account whose nickname reaches the header only after the user is refreshed. The
        // wait is on the nickname, and the id is checked after it.
        cloud.signIn("13900000002", "newpass1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainTabPersonalFragment tab = openTab(main);
        CloudBackendRule.idleUntil(() -> tab.nickNameTv.getText().toString().equals("新用户"));
        assertEquals("ID: 1002", tab.userIdTv.getText().toString());
    }
}
