/*
 * Lists a user's orders in pages of twenty, filtered by an order kind taken from arguments, with
 * ALL as the default. init sets up the list and an adapter told the user id, posts a delayed
 * runnable, then loads page 1. Results go to ShoppingHistoryCallback with a refresh flag. Pull to
 * refresh restarts at page 1, and load-more requests the next page.
 */
package com.solbedor.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.solbedor.adapter.ShoppingHistoryAdapter;
import com.solbedor.api.CloudApi;
import com.solbedor.hetao.R;
import com.solbedor.widget.ErrorPagerView;
import com.solbedor.widget.xlistview.XListView;

public class UD_ShoppingHistoryFragment extends BaseFragment implements XListView.XListViewListener {

    @Bind(R.id.mXListView)
    XListView mXListView;
    @Bind(R.id.mErrorPagerView)
    ErrorPagerView mErrorPagerView;
    @Bind(R.id.loadingLL)
    LinearLayout loadingLL;

    ShoppingHistoryAdapter historyAdapter;

    int page = 1;
    private String userId;
    private String orderBy = "ALL";

    boolean ready = false;

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_xlistview;
    }

    @Override
    public void init() {
        userId = getArguments().getString("userObjectId");
        // containsKey is true even for a key stored with a null value, and in that case orderBy
        // becomes null instead of ALL.
        if (getArguments().containsKey("orderBy")) {
            orderBy = getArguments().getString("orderBy");
        }
        mXListView.setXListViewListener(this);
        mXListView.setPullLoadEnable(false);
        historyAdapter = new ShoppingHistoryAdapter(context, null);
        historyAdapter.setCurrentUserId(userId);
        mXListView.setAdapter(historyAdapter);
        scheduleReady();
        loadData(true);
    }

    private void loadData(final boolean refresh) {
        CloudApi.getInstance().getUserOrderList(userId, orderBy, page, 20, new ShoppingHistoryCallback(this, refresh));
    }

    private void scheduleReady() {
        // Resets ready, then posts a runnable holding this fragment to run 300 ms later on the
        // calling thread's handler.
        ready = false;
        new Handler().postDelayed(new ShoppingHistoryLoadingRunnable(this), 300);
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadData(true);
    }

    @Override
    public void onLoadMore() {
        // Advances the page before requesting, so the first load-more asks for page 2; a refresh
        // sets it back to 1.
        page++;
        loadData(false);
    }

    /**
     * 结束刷新
     */
    final void stopRefreshing() {
        mXListView.stopRefresh();
        mXListView.stopLoadMore();
        mXListView.setRefreshTime("刚刚");
    }


}
