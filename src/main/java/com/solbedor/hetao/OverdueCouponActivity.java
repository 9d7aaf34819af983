/*
 * Lists coupons from CloudApi.getCouponList under the title 过期红包, 20 per page, in a
 * pull-to-refresh XListView. initViews posts a loading task for 300 ms later and then requests
 * page 1. onRefresh resets page to 1, onLoadMore increments it, and both call loadCoupons, which
 * passes this activity and the refresh flag to OverdueCouponLoadCallback.
 */
package com.solbedor.hetao;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.solbedor.adapter.CouponAdapter;
import com.solbedor.api.CloudApi;
import com.solbedor.widget.ErrorPagerView;
import com.solbedor.widget.xlistview.XListView;

public class OverdueCouponActivity extends BaseActivity implements XListView.XListViewListener {

    @Bind(R.id.titleTv)
    TextView titleTv;
    @Bind(R.id.mXListView)
    XListView mXListView;
    @Bind(R.id.mErrorPagerView)
    ErrorPagerView mErrorPagerView;
    @Bind(R.id.loadingLL)
    LinearLayout loadingLL;


    /**
     * page is the number sent with each request and starts at 1; initialPage is not read in this
     * class.
     */
    int initialPage = 0, page = 1;
    CouponAdapter couponAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_xlistview;
    }

    @Override
    public void initViews() {
        titleTv.setText("过期红包");

        mXListView.setXListViewListener(this);
        mXListView.setPullLoadEnable(false);
        couponAdapter = new CouponAdapter(this, null);
        mXListView.setAdapter(couponAdapter);
        scheduleInitialLoad();
        loadCoupons(true);
    }

    @Override
    @OnClick(R.id.backBtn)
    public void onClick(View v) {
        if (v.getId() == R.id.backBtn) {
            onBackPressed();
            return;
        }
    }


    private void loadCoupons(boolean refresh) {
        // Sends no filter of its own: only the page number and the page size of 20.
        CloudApi.getInstance().getCouponList(page, 20, new OverdueCouponLoadCallback(this, refresh));
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadCoupons(true);
    }

    @Override
    public void onLoadMore() {
        // Incremented before sending; a failed load-more steps page back.
        page++;
        loadCoupons(false);
    }

    /**
     * Stops both indicators together, so the same call ends either a refresh or a load-more.
     */
    final void stopRefresh() {
        mXListView.stopRefresh();
        mXListView.stopLoadMore();
        mXListView.setRefreshTime("刚刚");
    }

    final static long DELAYED_TIME = 300L;
    /**
     * Set false by scheduleInitialLoad; this class never sets it true.
     */
    boolean isLoading = false;

    private void scheduleInitialLoad() {
        isLoading = false;

        // clear the flag, then run the posted task after DELAYED_TIME
        new Handler().postDelayed(new OverdueCouponLoadingRunnable(this), DELAYED_TIME);
    }


}
