/*
 * Shows the current user's winning records in a paged pull-to-refresh list. Each load asks the
 * cloud API for one page of 20 "BALLOT" orders and hands the result to a load callback that holds
 * this activity and a flag saying whether the load was a refresh. pageNo is the state shared by
 * refresh and load-more, and the first load starts when the views are set up.
 */
package com.solbedor.hetao;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.solbedor.adapter.WinningRecordAdapter;
import com.solbedor.api.CloudApi;
import com.solbedor.leancloud.entity.AVUserInfo;
import com.solbedor.widget.ErrorPagerView;
import com.solbedor.widget.xlistview.XListView;

public class WinningRecordActivity extends BaseActivity implements XListView.XListViewListener
{
    @Bind(R.id.titleTv)
    TextView titleTv;
    @Bind(R.id.mXListView)
    XListView mXListView;
    @Bind(R.id.loadingLL)
    LinearLayout loadingLL;
    @Bind(R.id.mErrorPagerView)
    ErrorPagerView mErrorPagerView;

    WinningRecordAdapter adapter;
    /**
     * One-based page index sent with each request; onRefresh sets it back to 1 and onLoadMore
     * advances it.
     */
    int pageNo = 1;

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_xlistview;
    }
    @Override
    public void initViews()
    {
        titleTv.setText("中奖记录");

        mXListView.setXListViewListener(this);
        // Pull-up loading starts disabled, so only pull-down refresh is available at first.
        mXListView.setPullLoadEnable(false);

        adapter = new WinningRecordAdapter(this, null);
        mXListView.setAdapter(adapter);

        // The delayed loading check is scheduled before the first request is sent.
        resetLoadingFlag();
        loadRecords(true);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh()
    {
        pageNo = 1;
        loadRecords(true);
    }
    /**
     * 上拉加载更多
     */
    @Override
    public void onLoadMore()
    {
        // The counter moves before the request, so after page 1 the next call asks for page 2.
        pageNo++;
        loadRecords(false);
    }
    final void stopRefresh()
    {
        //cleanup
        mXListView.stopRefresh();
        // Both indicators are stopped, so this works after either a refresh or a load-more.
        mXListView.stopLoadMore();
        mXListView.setRefreshTime("刚刚");
    }
    boolean refreshing = false;
    private void loadRecords(boolean refresh)
    {
        String objectId = AVUserInfo.getCurrentUserObjectId();
        // The refresh flag is passed on unchanged, so the callback can tell a first page from a
        // following one.
        CloudApi.getInstance().getUserOrderList(objectId, "BALLOT", pageNo, 20, new WinningRecordLoadCallback(this, refresh));
    }
    @Override
    @OnClick({R.id.backBtn})
    public void onClick(View view)
    {
        if (view.getId() == R.id.backBtn)
        {
            onBackPressed();
        }
    }
    // Clears the flag; after 300 ms the loading view shows if no result has arrived yet
    private void resetLoadingFlag()
    {
        refreshing = false;
        new Handler().postDelayed(new WinningRecordLoadingRunnable(this), 300);
    }
}
