/*
 * Lets the user choose a coupon for an order, listing those CloudApi returns for the orderId
 * extra, 20 per page. The couponId extra marks the current choice in the adapter,
 * CouponItemClickListener receives item clicks, and the right-hand button returns a result meaning
 * no coupon. Paging uses pageIndex, reset by onRefresh and advanced by onLoadMore, with
 * CouponListLoadCallback2 receiving this activity and the refresh flag.
 */
package com.solbedor.hetao;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.solbedor.adapter.OrderCouponAdapter;
import com.solbedor.api.CloudApi;
import com.solbedor.widget.ErrorPagerView;
import com.solbedor.widget.xlistview.XListView;

public class OrderCouponActivity extends BaseActivity implements XListView.XListViewListener {

    @Bind(R.id.titleTv)
    TextView titleTv;
    @Bind(R.id.mXListView)
    XListView mXListView;
    @Bind(R.id.loadingLL)
    LinearLayout loadingLL;
    @Bind(R.id.mErrorPagerView)
    ErrorPagerView mErrorPagerView;
    @Bind(R.id.rightTextBtn)
    Button rightTextBtn;
    int pageIndex = 1;

    OrderCouponAdapter couponAdapter;

    private String orderId;//ACTIVITY传值
    private String couponId;//ACTIVITY传值

    @Override
    public int getLayoutId() {
        return R.layout.activity_xlistview;
    }

    @Override
    public void initViews() {
        titleTv.setText("我的红包");
        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        couponId = intent.getStringExtra("couponId");

        rightTextBtn.setText("不使用");
        rightTextBtn.setVisibility(View.VISIBLE);

        mXListView.setXListViewListener(this);
        mXListView.setPullLoadEnable(false);

        couponAdapter = new OrderCouponAdapter(this, null);
        // A caller that sent no couponId leaves this null.
        couponAdapter.setSelectedCouponId(couponId);
        mXListView.setAdapter(couponAdapter);

        // Item clicks go to CouponItemClickListener, which receives this activity.
        mXListView.setOnItemClickListener(new CouponItemClickListener(this));

        scheduleInitialLoad();
        loadCoupons(true);
    }

    private void loadCoupons(boolean refresh) {
        // The same orderId from the intent is sent with every page request.
        CloudApi.getInstance().getCouponsWithJoinGameOrderId(orderId, pageIndex, 20, new CouponListLoadCallback2(this, refresh));
    }

    @OnClick({R.id.backBtn, R.id.rightTextBtn})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.backBtn) {
            onBackPressed();
            return;
        }
        if (v.getId() == R.id.rightTextBtn) {
            Intent intent = new Intent();
            // The "-1" id, price 0 and empty title make up the no-coupon result; the receiving
            // screen must read these same three keys.
            intent.putExtra("couponId", "-1");
            intent.putExtra("couponPrice", 0);
            intent.putExtra("couponTitle", "");
            // setResult comes before onBackPressed so the result is already set when the activity
            // finishes.
            setResult(RESULT_OK, intent);
            onBackPressed();
            return;
        }
    }

    @Override
    public void onRefresh() {
        // A refresh always starts again from page 1.
        pageIndex = 1;
        loadCoupons(true);
    }

    @Override
    public void onLoadMore() {
        // Advanced before the request. A failed load steps the counter back.
        pageIndex++;
        loadCoupons(false);
    }

    final void stopRefresh() {
        mXListView.stopRefresh();
        mXListView.stopLoadMore();
        mXListView.setRefreshTime("刚刚");
    }

    final static long DELAYED_TIME = 300L;
    /**
     * Set false by scheduleInitialLoad; this class never sets it true.
     */
    boolean delayDone = false;

    private void scheduleInitialLoad() {
        delayDone = false;

        // clear the flag, then run the posted task after DELAYED_TIME
        new Handler().postDelayed(new OrderCouponShowLoadingRunnable(this), DELAYED_TIME);

    }
}
