/*
 * Shows the signed-in user's profile tab: face, nickname, ID, coupon count, balance, diamond
 * count, unread badge and a new-coupon tip, with thirteen tappable rows that open other screens.
 * init registers two broadcast receivers and then sends refresh broadcasts, and each receiver
 * fills the bound views when its action arrives. The balance received by the coupon receiver is
 * kept in a field and handed to the balance screen when that row is tapped. Registration in init
 * and unregistration in onDestroyView must stay paired.
 */
package com.solbedor.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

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
import com.solbedor.leancloud.entity.AVUserInfo;
import com.solbedor.util.ImageLoader;
import com.solbedor.widget.CircleImageView;

public class MainTabPersonalFragment extends BaseFragment {
    private PersonInfoReceiver personInfoReceiver;
    private CouponBalanceReceiver couponBalanceReceiver;
    /**
     * Last total received from the coupon-and-balance broadcast, 0 until one arrives; it is read
     * only when the balance row is tapped.
     */
    private int balance = 0;
    /**
     * These fields are filled by the generated ViewBinder, which is why they are package-visible,
     * and they are read by the receivers below.
     */
    @Bind(R.id.faceIv)
    CircleImageView faceIv;
    @Bind(R.id.nickNameTv)
    TextView nickNameTv;
    @Bind(R.id.userIdTv)
    TextView userIdTv;
    @Bind(R.id.couponCountTv)
    TextView couponCountTv;
    @Bind(R.id.balanceTv)
    TextView balanceTv;
    @Bind(R.id.unReadNumTv)
    TextView unReadNumTv;
    @Bind(R.id.diamondsNumTv)
    TextView diamondsNumTv;
    @Bind(R.id.newTipTv)
    TextView newTipTv;

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_maintab_personal;
    }

    @Override
    public void init() {
        // Receivers are registered before the broadcasts go out, so the person-info receiver is in
        // place for the first refresh.
        registerReceivers();
        context.sendBroadcast(new Intent("BroadcastReceiverRefreshPersonAVUserInfo"));
        context.sendBroadcast(new Intent("BroadcastReceiverRefreshCouponCountAndBalance"));
    }

    @Override
    @OnClick({R.id.addressRl, R.id.balanceLL, R.id.customerServiceRl, R.id.couponLL,
            R.id.editBtn, R.id.getGoldRl, R.id.publishOrdersRl, R.id.messageBtn,
            R.id.recommendRl, R.id.settingRl, R.id.shoppingHistoryRl, R.id.diamondsLL,
            R.id.winningRecordRl})
    public void onClick(View view) {
        // Dispatches on view id, and each row opens its own screen with a fresh Intent. An id that
        // is not listed falls through with no effect.
        if (view.getId() == R.id.shoppingHistoryRl) {
            startActivity(new Intent(context, ShoppingHistoryActivity.class));
        } else if (view.getId() == R.id.editBtn) {
            startActivity(new Intent(context, EditUserInfoActivity.class));
        } else if (view.getId() == R.id.settingRl) {
            startActivity(new Intent(context, SettingActivity.class));
        } else if (view.getId() == R.id.balanceLL) {
            // Passes the cached balance: for example 35 after a broadcast with total 35, or 0 if
            // none has arrived yet.
            Intent intent = new Intent(context, BalanceActivity.class);
            intent.putExtra("balance", balance);
            startActivity(intent);
        } else if (view.getId() == R.id.addressRl) {
            startActivity(new Intent(context, AddressManagerActivity.class));
        } else if (view.getId() == R.id.winningRecordRl) {
            startActivity(new Intent(context, WinningRecordActivity.class));
        } else if (view.getId() == R.id.publishOrdersRl) {
            startActivity(new Intent(context, MyPublishOrdersActivity.class));
        } else if (view.getId() == R.id.couponLL) {
            // Hides the new-coupon tip as soon as the coupon list is opened; it stays hidden until
            // a later broadcast carries hasNewCoupon equal to 1.
            newTipTv.setVisibility(View.GONE);
            startActivity(new Intent(context, CouponListActivity.class));
        } else if (view.getId() == R.id.getGoldRl) {
            // 此入口不做任何处理
        } else if (view.getId() == R.id.messageBtn) {
            startActivity(new Intent(context, NoticeActivity.class));
        } else if (view.getId() == R.id.recommendRl) {
            startActivity(new Intent(context, GetGoldActivity.class));
        } else if (view.getId() == R.id.diamondsLL) {
            startActivity(new Intent(context, DiamondsDetailActivity.class));
        } else if (view.getId() == R.id.customerServiceRl) {
            startActivity(new Intent(context, FAQActivity.class));
        }
    }

    /**
     * 注册刷新个人信息及优惠券个数和余额的广播
     */
    private void registerReceivers() {
        // Each receiver instance is kept in a field so onDestroyView can unregister the same
        // object that was registered.
        personInfoReceiver = new PersonInfoReceiver();
        IntentFilter personInfoFilter = new IntentFilter("BroadcastReceiverRefreshPersonAVUserInfo");
        context.registerReceiver(personInfoReceiver, personInfoFilter);

        couponBalanceReceiver = new CouponBalanceReceiver();
        IntentFilter couponBalanceIntentFilter = new IntentFilter("BroadcastReceiverRefreshPersonalCouponCountAndBalance");
        context.registerReceiver(couponBalanceReceiver, couponBalanceIntentFilter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null checks cover a view destroyed before init ran, because unregistering a receiver
        // that was never registered throws.
        if (personInfoReceiver != null) {
            context.unregisterReceiver(personInfoReceiver);
        }
        if (couponBalanceReceiver != null) {
            context.unregisterReceiver(couponBalanceReceiver);
        }
    }

    /**
     * 展示个人AVUserInfo信息，信息不完整时先在后台刷新
     */
    class PersonInfoReceiver extends BroadcastReceiver {
        final MainTabPersonalFragment fragment = MainTabPersonalFragment.this;

        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is checked again even though the filter already limits which broadcasts
            // arrive.
            if ("BroadcastReceiverRefreshPersonAVUserInfo".equals(intent.getAction())) {
                // With no signed-in user, nothing is shown and no refresh is made.
                AVUserInfo avUserInfo = AVUserInfo.getCurrentUser(AVUserInfo.class);
                if (avUserInfo != null) {
                    String nickname = avUserInfo.getNickname();
                    // A uid of 0 counts as missing because it becomes an empty string. So uid 0
                    // leads to a background refresh, while uid 1024 shows as "ID: 1024".
                    String uId = avUserInfo.getUid() == 0 ? "" : String.valueOf(avUserInfo.getUid());
                    String faceUrl = avUserInfo.getFace();
                    // If any of uid, nickname or face URL is empty, the views are left as they are
                    // and the user object is refreshed in the background instead, with a callback
                    // built from this receiver and the user object.
                    if (TextUtils.isEmpty(uId) || TextUtils.isEmpty(nickname) || TextUtils.isEmpty(faceUrl)) {
                        avUserInfo.refreshInBackground(new UserInfoRefreshCallback(this, avUserInfo));
                    } else {
                        ImageLoader.getInstance().displayFace(faceUrl, faceIv, true);
                        nickNameTv.setText(nickname);
                        userIdTv.setText("ID: " + uId);
                    }
                }
            }
        }
    }

    /**
     * 更新优惠券个数和余额等信息的广播
     */
    class CouponBalanceReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("BroadcastReceiverRefreshPersonalCouponCountAndBalance".equals(intent.getAction())) {
                // Missing extras default to 0, so a broadcast without extras shows 0 coupons,
                // balance 0 and 0 diamonds, and hides both the badge and the tip.
                int couponCount = intent.getIntExtra("couponCount", 0);
                int unReadStatus = intent.getIntExtra("unreadStatusCount", 0);
                int diamond = intent.getIntExtra("diamond", 0);
                int hasNewCoupon = intent.getIntExtra("hasNewCoupon", 0);
                // Stored in the field rather than a local so the balance row's click can forward
                // it.
                balance = intent.getIntExtra("total", 0);

                couponCountTv.setText(couponCount + "个" + "未使用");
                balanceTv.setText("余额" + balance + "元");
                diamondsNumTv.setText(String.valueOf(diamond));
                if (unReadStatus > 0) {
                    unReadNumTv.setVisibility(View.VISIBLE);
                    // The badge caps at 99: 150 unread shows "99" and 7 shows "7", while zero or a
                    // negative count hides it.
                    if (unReadStatus > 99) {
                        unReadNumTv.setText("99");
                    } else {
                        unReadNumTv.setText(String.valueOf(unReadStatus));
                    }
                } else {
                    unReadNumTv.setVisibility(View.GONE);
                }

                // Only the value 1 shows the tip; any other value, such as 2, hides it.
                if (hasNewCoupon == 1) {
                    newTipTv.setVisibility(View.VISIBLE);
                } else {
                    newTipTv.setVisibility(View.GONE);
                }
            }
        }
    }
}
