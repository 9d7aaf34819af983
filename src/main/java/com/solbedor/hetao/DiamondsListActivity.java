/*
 * Lists diamond records page by page. initViews sets up the list and adapter, schedules the
 * loading runnable and loads page 1 as a reset. Pull-to-refresh reloads page 1 as a reset, while
 * load-more advances page and requests it without reset. Every result goes to
 * DiamondsListLoadCallback.
 */
package com.solbedor.hetao;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.solbedor.adapter.DiamondsListAdpater;
import com.solbedor.api.CloudApi;
import com.solbedor.widget.xlistview.XListView;

public class DiamondsListActivity extends BaseActivity implements XListView.XListViewListener {
    @Bind(R.id.titleTv)
    TextView titleTv;
    @Bind(R.id.mXListView)
    XListView mXListView;
    @Bind(R.id.loadingLL)
    LinearLayout loadingLL;

    boolean isLoading = false;
    int page = 1;
    DiamondsListAdpater adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_xlistview;
    }

    @Override
    public void initViews() {
        titleTv.setText("兑换明细");
        mXListView.setXListViewListener(this);
        mXListView.setPullLoadEnable(false);
        adapter = new DiamondsListAdpater(this, null);
        mXListView.setAdapter(adapter);
        startLoadingDelay();
        loadData(true);
    }

    @Override
    @OnClick({R.id.backBtn})
    public void onClick(View v) {
        if (v.getId() == R.id.backBtn) {
            onBackPressed();
        }
    }

    private void startLoadingDelay() {
        isLoading = false;
        // Clears isLoading, then runs the loading runnable 300 ms later on the calling thread's
        // looper.
        new Handler().postDelayed(new DiamondsListLoadingRunnable(this), 300L);
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadData(true);
    }

    @Override
    public void onLoadMore() {
        // Pages hold 20 records, so after two load-mores page is 3, which asks for records 41 to
        // 60.
        page++;
        loadData(false);
    }

    private void loadData(boolean isReset) {
        // isReset is true only for the page 1 requests made by initViews and onRefresh.
        CloudApi.getInstance().getDiamondRecords(page, 20, new DiamondsListLoadCallback(this, isReset));
    }

    final void finishRefresh() {
        mXListView.stopRefresh();
        mXListView.stopLoadMore();
        mXListView.setRefreshTime("刚刚");
    }
}
