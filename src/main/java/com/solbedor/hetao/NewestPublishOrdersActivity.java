/*
 * Lists the newest ballot reviews, 20 per page, in a pull-to-refresh XListView without any user
 * id. initViews installs the adapter, posts a loading task for 300 ms later and requests page 1;
 * onRefresh and onLoadMore both call loadOrders after resetting or advancing pageIndex.
 * NewestOrdersLoadCallback receives this activity and the refresh flag. Unlike the personal list,
 * the error page is not hidden before a request.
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

public class NewestPublishOrdersActivity extends BaseActivity implements XListView.XListViewListener {


    @Bind(R.id.titleTv)
    TextView titleTv;
    @Bind(R.id.mXListView)
    XListView mXListView;
    @Bind(R.id.loadingLL)
    LinearLayout loadingLL;
    @Bind(R.id.mErrorPagerView)
    ErrorPagerView mErrorPagerView;

    PublishOrdersAdapter reviewAdapter;
    /**
     * Page number sent with each request, 1 after any refresh.
     */
    int pageIndex = 1;
    boolean delayPending = false;


    @Override
    public int getLayoutId() {
        return R.layout.activity_xlistview;
    }

    @Override
    public void initViews() {
        titleTv.setText("晒单");
        mXListView.setXListViewListener(this);

        reviewAdapter = new PublishOrdersAdapter(this, null);
        mXListView.setAdapter(reviewAdapter);
        mXListView.setPullLoadEnable(false);

        scheduleInitialLoad();


        loadOrders(true);
    }


    private void loadOrders(boolean refresh) {
        CloudApi.getInstance().getNewBallotReviewList(pageIndex, 20, new NewestOrdersLoadCallback(this, refresh));
    }

    @OnClick(R.id.backBtn)
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.backBtn) {
            onBackPressed();
            return;
        }

    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadOrders(true);
    }

    @Override
    public void onLoadMore() {
        // Advanced before the request. A failed load steps the counter back.
        pageIndex++;
        loadOrders(false);
    }


    /**
     * Stops both indicators at once, so either kind of load can call it when it ends.
     */
    final void stopRefresh() {
        mXListView.stopRefresh();
        mXListView.stopLoadMore();
        mXListView.setRefreshTime("刚刚");
    }


    /**
     * Milliseconds before the posted loading task runs.
     */
    final static long DELAYED_TIME = 300L;
    private void scheduleInitialLoad() {
        delayPending = false;

        // clear the flag, then run the posted task after DELAYED_TIME
        new Handler().postDelayed(new NewestOrdersShowLoadingRunnable(this), DELAYED_TIME);
    }
}
