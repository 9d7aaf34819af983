/*
 * Lists a user's orders of type SHARE, twenty per page, in a pull-to-refresh list. init reads the
 * user id from arguments, attaches an empty adapter, posts a delayed runnable and loads page 1.
 * Results go to PublishOrdersCallback with a flag that tells a refresh from a load-more. A
 * broadcast of the refresh action reloads page 1, and its receiver is removed in onDestroyView.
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

import com.solbedor.adapter.PublishOrdersAdapter;
import com.solbedor.api.CloudApi;
import com.solbedor.hetao.R;
import com.solbedor.widget.ErrorPagerView;
import com.solbedor.widget.xlistview.XListView;

public class UD_PublishOrdersFragment extends BaseFragment implements XListView.XListViewListener {

    @Bind(R.id.mXListView)
    XListView mXListView;
    PublishOrdersAdapter publishAdapter;
    @Bind(R.id.loadingLL)
    LinearLayout loadingLL;
    @Bind(R.id.mErrorPagerView)
    ErrorPagerView mErrorPagerView;
    String userId;
    private PublishRefreshReceiver refreshReceiver;
    /**
     * The next page to request: refresh resets it to 1, and load-more advances it before
     * requesting, so the first load-more asks for page 2.
     */
    int page = 1;
    private String orderType = "SHARE";
    boolean ready = false;

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_xlistview;
    }

    @Override
    public void init() {
        // getArguments is read without a check, so arguments must be set; a missing key leaves
        // userId null.
        userId = getArguments().getString("userObjectId");
        mXListView.setXListViewListener(this);
        publishAdapter = new PublishOrdersAdapter(context, null);
        mXListView.setAdapter(publishAdapter);
        mXListView.setPullLoadEnable(false);
        scheduleReady();
        loadData(true);
        registerReceiver();
    }

    private void registerReceiver() {
        refreshReceiver = new PublishRefreshReceiver();
        IntentFilter filter = new IntentFilter("BroadcastReceiverRefreshPublishOrders");
        context.registerReceiver(refreshReceiver, filter);
    }

    private void loadData(final boolean refresh) {
        mErrorPagerView.hide();
        CloudApi.getInstance().getUserOrderList(userId, orderType, page, 20, new PublishOrdersCallback(this, refresh));
    }

    @Override
    public void onRefresh() {
        page = 1;
        loadData(true);
    }

    @Override
    public void onLoadMore() {
        page++;
        loadData(false);
    }

    /**
     * 结束刷新
     */
    final void stopRefreshing() {
        // Package-private, so same-package callback classes can reach it; besides stopping both
        // indicators it sets the refresh-time label to a fixed text.
        mXListView.stopRefresh();
        mXListView.stopLoadMore();
        mXListView.setRefreshTime("刚刚");
    }

    private void scheduleReady() {
        // Cleared before a runnable holding this fragment is posted to run 300 ms later on the
        // calling thread's handler.
        ready = false;
        new Handler().postDelayed(new PublishOrdersLoadingRunnable(this), 300);
    }

    class PublishRefreshReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("BroadcastReceiverRefreshPublishOrders".equals(intent.getAction())) {
                onRefresh();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Skips unregistering when init never created the receiver.
        if (refreshReceiver != null) {
            context.unregisterReceiver(refreshReceiver);
        }
    }

}
