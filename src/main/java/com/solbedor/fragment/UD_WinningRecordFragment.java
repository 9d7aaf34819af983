/*
 * Shows a user's paged winning records, the "BALLOT" order list, in a pull-to-refresh XListView.
 * init reads the user id from the arguments, attaches an empty adapter, schedules the delayed
 * loading check and requests the first page. Refresh resets the page to 1, and load-more
 * increments it before asking for the next page. Every request carries a new WinningRecordCallback
 * that records whether it is a refresh.
 */
package com.solbedor.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.solbedor.adapter.UD_WinningRecordAdapter;
import com.solbedor.api.CloudApi;
import com.solbedor.hetao.R;
import com.solbedor.widget.ErrorPagerView;
import com.solbedor.widget.xlistview.XListView;

public class UD_WinningRecordFragment extends BaseFragment implements XListView.XListViewListener {
    String userObjectId;
    @Bind(R.id.mXListView)
    XListView mXListView;
    @Bind(R.id.loadingLL)
    LinearLayout loadingLL;
    @Bind(R.id.mErrorPagerView)
    ErrorPagerView mErrorPagerView;

    /**
     * Pages are numbered from 1. onLoadMore increments this field before its request is sent.
     */
    int pageIndex = 1;
    UD_WinningRecordAdapter adapter;

    /**
     * Reset to false each time the loading indicator is scheduled.
     */
    boolean isLoading = false;

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_xlistview;
    }

    @Override
    public void init() {
        // The fragment must be created with an arguments Bundle, or getArguments() returns null
        // and this call throws.
        userObjectId = getArguments().getString("userObjectId");
        mXListView.setXListViewListener(this);
        // Pull-to-load starts off and is not turned on anywhere in this class.
        mXListView.setPullLoadEnable(false);
        // The adapter starts with a null list, so rows appear only after a response has been
        // delivered.
        adapter = new UD_WinningRecordAdapter(context, null);
        mXListView.setAdapter(adapter);
        // The indicator is scheduled before the request is made, so the 300 ms delay starts first.
        scheduleLoadingIndicator();
        loadWinningRecords(true);
    }

    private void loadWinningRecords(boolean isRefresh) {
        // Any error page still showing from an earlier attempt is hidden before each new request.
        mErrorPagerView.hide();
        CloudApi.getInstance().getUserOrderList(
                userObjectId,
                "BALLOT",
                pageIndex,
                20,
                new WinningRecordCallback(this, isRefresh));
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadWinningRecords(true);
    }

    @Override
    public void onLoadMore() {
        pageIndex++;
        loadWinningRecords(false);
    }

    final void stopRefreshing() {
        mXListView.stopRefresh();
        mXListView.stopLoadMore();
        // Both the refresh header and the load-more footer are stopped, whichever one started the
        // request, and the refresh-time label is set to a fixed text.
        mXListView.setRefreshTime("刚刚");
    }

    /**
     * show loading indicator with delay on 300ms
     */
    private void scheduleLoadingIndicator() {
        isLoading = false;
        new Handler().postDelayed(new WinningLoadingRunnable(this), 300);
    }
}
