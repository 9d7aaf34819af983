/*
 * Shows the news event list. init() creates the adapter, starts a full load from CloudApi and
 * registers a receiver. Pull-to-refresh or the refresh broadcast reloads every event. Load-more
 * does nothing. loadDetail() sends a hit for a key through its callback.
 */
package com.solbedor.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.solbedor.adapter.NewsAdapter;
import com.solbedor.api.CloudApi;
import com.solbedor.hetao.R;
import com.solbedor.widget.ErrorPagerView;
import com.solbedor.widget.xlistview.XListView;

public class MainTabNewsFragment extends BaseFragment implements XListView.XListViewListener {

    boolean refreshing = false;

    @Bind(R.id.loadingLL)
    LinearLayout loadingLL;

    @Bind(R.id.mErrorPagerView)
    ErrorPagerView mErrorPagerView;

    @Bind(R.id.mXListView)
    XListView mXListView;

    NewsAdapter adapter;

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_maintab_news;
    }

    @Override
    public void init() {

        adapter = new NewsAdapter(context, null);
        mXListView.setAdapter(adapter);
        mXListView.setPullLoadEnable(false);
        mXListView.setXListViewListener(this);
        resetRefreshing();
        loadNews();
        mXListView.setOnItemClickListener(new NewsItemClickListener(this));

        registerReceiver();

    }

    private void resetRefreshing() {
        refreshing = false;
        final Handler handler = new Handler();
        // Same deferred loading-state step as the announced tab but after 500 ms, on the Looper of
        // the thread that called init().
        handler.postDelayed(new NewsLoadingRunnable(this), 500);
    }

    private void loadNews() {
        // Any error page is hidden before each request; there is no page index, so every load
        // fetches all events.
        mErrorPagerView.hide();
        CloudApi.getInstance().getAllEvents(new NewsEventsCallback(this));
    }

    void loadDetail(String lotKey) {
        CloudApi.getInstance().hitEvent(lotKey, new NewsSuccessCallback(this));
    }

    final void stopRefresh() {
        mXListView.stopRefresh();
        mXListView.stopLoadMore();
        mXListView.setRefreshTime("刚刚");
    }

    @Override
    public void onRefresh() {
        loadNews();
    }

    @Override
    public void onLoadMore() {
    }

    private void registerReceiver() {

        // Registered in init(), which runs on each view creation, and unregistered in
        // onDestroyView(), so the registration follows the view's lifetime.
        IntentFilter filter = new IntentFilter("BroadcastReceiverRefreshAllEvents");
        refreshReceiver = new RefreshAllReceiver();
        context.registerReceiver(refreshReceiver, filter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (refreshReceiver != null) {
            context.unregisterReceiver(refreshReceiver);
        }
    }

    class RefreshAllReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("BroadcastReceiverRefreshAllEvents".equals(action)) {
                loadNews();
            }
        }
    }

    private RefreshAllReceiver refreshReceiver;

}
