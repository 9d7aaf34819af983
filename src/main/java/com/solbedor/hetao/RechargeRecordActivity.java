/*
 * Shows the user's recharge records in a pull-to-refresh list, asking the cloud API for 20 records
 * per page. pageIndex is the page number shared by refresh and load-more: refresh resets it to 1
 * and load-more increments it before the call. RechargeRecordLoadCallback gets each page together
 * with whether it replaces the list or extends it.
 */
package com.solbedor.hetao;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.solbedor.adapter.RechargeRecordAdapter;
import com.solbedor.api.CloudApi;
import com.solbedor.widget.ErrorPagerView;
import com.solbedor.widget.xlistview.XListView;

/**
 * The user's recharges, newest pages first, loaded 20 at a time.
 */
public class RechargeRecordActivity extends BaseActivity implements XListView.XListViewListener {

    @Bind(R.id.titleTv)
    TextView titleTv;

    @Bind(R.id.mXListView)
    XListView mXListView;

    @Bind(R.id.mErrorPagerView)
    ErrorPagerView mErrorPagerView;

    RechargeRecordAdapter adapter;

    int pageIndex = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_xlistview;
    }

    @Override
    public void initViews() {
        titleTv.setText("充值记录");
        mXListView.setXListViewListener(this);
        // Load-more starts off, and nothing in this class turns it on.
        mXListView.setPullLoadEnable(false);
        // The adapter starts with no items, and the first page fills it.
        adapter = new RechargeRecordAdapter(this, null);
        mXListView.setAdapter(adapter);
        loadRecords(true);
    }

    private void loadRecords(boolean refresh) {
        CloudApi.getInstance().getRechargeRecords(pageIndex, 20, new RechargeRecordLoadCallback(this, refresh));
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadRecords(true);
    }

    @Override
    public void onLoadMore() {
        // The page number is raised before the request, so the call for page 2 goes out with
        // pageIndex already at 2.
        pageIndex++;
        loadRecords(false);
    }

    /**
     * Both spinners are stopped because the list may be in either state when an answer arrives.
     */
    final void stopRefresh() {
        mXListView.stopRefresh();
        mXListView.stopLoadMore();
        mXListView.setRefreshTime("刚刚");
    }

    @Override
    @OnClick({R.id.backBtn})
    public void onClick(View view) {
        if (view.getId() == R.id.backBtn) {
            onBackPressed();
        }
    }
}
