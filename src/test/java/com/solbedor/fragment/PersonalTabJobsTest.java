package com.solbedor.fragment;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.solbedor.api.CloudBackendRule;
import com.solbedor.hetao.AddressManagerActivity;
import com.solbedor.hetao.BalanceActivity;
import com.solbedor.hetao.CouponListActivity;
import com.solbedor.hetao.DiamondsDetailActivity;
import com.solbedor.hetao.EditUserInfoActivity;
import com.solbedor.hetao.FAQActivity;
import com.solbedor.hetao.GetGoldActivity;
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

    private MainTabPersonalFragment showTab(FragmentActivity host) {
        MainTabPersonalFragment tab = new MainTabPersonalFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ShadowLooper.idleMainLooper();
        return tab;
    }

    @Test
    public void personalTabShowsTheUserAndCountsAndOpensEachEntry() {
        cloud.signIn("13800000001", "secret1");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MainTabPersonalFragment tab = showTab(host);
        assertEquals("小明", tab.nickNameTv.getText().toString());
        assertEquals("ID: 1001", tab.userIdTv.getText().toString());

        // What the main screen broadcasts with the answer of getCouponCountAndBalance.
        host.sendBroadcast(new Intent("BroadcastReceiverRefreshPersonalCouponCountAndBalance")
                .putExtra("couponCount", 3).putExtra("total", 25).putExtra("diamond", 7)
                .putExtra("unreadStatusCount", 150).putExtra("hasNewCoupon", 1));
        ShadowLooper.idleMainLooper();
        assertEquals("3个未使用", tab.couponCountTv.getText().toString());
        assertEquals("余额25元", tab.balanceTv.getText().toString());
        assertEquals("7", tab.diamondsNumTv.getText().toString());
        assertEquals("99", tab.unReadNumTv.getText().toString());
        assertEquals(View.VISIBLE, tab.newTipTv.getVisibility());

        int[] entries = {R.id.shoppingHistoryRl, R.id.editBtn, R.id.settingRl, R.id.balanceLL, R.id.addressRl,
                R.id.winningRecordRl, R.id.publishOrdersRl, R.id.couponLL, R.id.messageBtn, R.id.recommendRl,
                R.id.diamondsLL, R.id.customerServiceRl};
        Class<?>[] screens = {ShoppingHistoryActivity.class, EditUserInfoActivity.class, SettingActivity.class,
                BalanceActivity.class, AddressManagerActivity.class, WinningRecordActivity.class,
                MyPublishOrdersActivity.class, CouponListActivity.class, NoticeActivity.class, GetGoldActivity.class,
                DiamondsDetailActivity.class, FAQActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(tab.rootView.findViewById(entries[i]));
            Intent next = shadowOf(host).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            if (entries[i] == R.id.balanceLL) {
                assertEquals(25, next.getIntExtra("balance", 0));
            }
        }
        assertEquals(View.GONE, tab.newTipTv.getVisibility());
        click(tab.rootView.findViewById(R.id.getGoldRl));
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void aUserWithoutAFaceIsRefreshedBeforeTheHeaderShows() {
        cloud.signIn("13900000002", "newpass1");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MainTabPersonalFragment tab = showTab(host);
        CloudBackendRule.idleUntil(() -> tab.nickNameTv.getText().toString().equals("新用户"));
        assertEquals("ID: 1002", tab.userIdTv.getText().toString());
    }
}
