/*
 * Lists reviews fetched by getBallotReviewsWithItem for one item id in a pull-to-refresh
 * XListView, 20 per page. initViews reads the id, sets up the list with load-more off and an empty
 * adapter, schedules a delayed runnable and loads page 1. Refresh and load-more both go through
 * loadOrders, whose callback is told whether to replace or append the results. stopRefresh ends
 * both list indicators.
 */
package com.solbedor.hetao;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.solbedor.adapter.PublishOrdersAdapter;
import com.solbedor.api.CloudApi;
import com.solbedor.widget.ErrorPagerView;
import com.solbedor.widget.xlistview.XListView;

public class GamePublishOrdersActivity extends BaseActivity implements XListView.XListViewListener {
    private String orderId;

    @Bind({R.id.titleTv})
    TextView titleTv;
    @Bind({R.id.mXListView})
    XListView mXListView;
    @Bind({R.id.mErrorPagerView})
    ErrorPagerView mErrorPagerView;
    @Bind({R.id.loadingLL})
    LinearLayout loadingLL;

    PublishOrdersAdapter adapter;
    int page = 1;
    @Override
    public int getLayoutId() {
        return R.layout.activity_xlistview;
    }

    @Override
    public void initViews() {
        this.orderId = this.getIntent().getStringExtra("itemId");
        this.titleTv.setText("晒单分享");
        this.mXListView.setXListViewListener(this);
        this.mXListView.setPullLoadEnable(false);
        this.adapter = new PublishOrdersAdapter(this,null);
        this.mXListView.setAdapter(this.adapter);
        // The runnable is posted 300 ms later on a Handler for the creating thread's looper, while
        // the first load starts at once.
        this.delayedStart();
        this.loadOrders(true);
    }

    private void loadOrders(boolean clearFlag) {
        this.mErrorPagerView.hide();
        CloudApi cloudApi = CloudApi.getInstance();
        // Example: after two onLoadMore calls, page is 3, so page 3 with size 20 is requested, and
        // clearFlag false asks the callback to append.
        cloudApi.getBallotReviewsWithItem(this.orderId,this.page,20,new GamePublishOrdersLoadCallback(this,clearFlag));
    }

    @Override
    @OnClick(R.id.backBtn)
    public void onClick(View view) {
        if(view.getId() == R.id.backBtn) {
            this.onBackPressed();
        }
    }

    @Override
    public void onRefresh() {
        // Resetting page to 1 together with clearFlag true replaces the list instead of appending
        // to it.
        this.page = 1;
        this.loadOrders(true);
    }

    @Override
    public void onLoadMore() {
        // The page advances before the request; a failed load steps it back.
        ++this.page;
        this.loadOrders(false);
    }

    final void stopRefresh() {
        this.mXListView.stopRefresh();
        this.mXListView.stopLoadMore();
        this.mXListView.setRefreshTime("刚刚");
    }
    boolean isLoading = false;
    private void delayedStart(){
        isLoading = false;
        Handler loadingHandler = new Handler();
        loadingHandler.postDelayed(new LoadingDelayRunnable(this), 300);
    }
}
