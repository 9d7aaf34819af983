/*
 * Shows a paged list of games for the tag id passed in the launching intent, and lets the user put
 * every listed game into the shopping cart with one button. initViews reads the tag, makes this
 * activity the XListView's refresh and load-more listener, attaches an adapter with no items and
 * sends the first request. onRefresh resets pageIndex to 1 and onLoadMore advances it before each
 * loadData call. loadData asks CloudApi for 20 items and hands the result to
 * LabelListLoadCallback, together with whether the request was a refresh.
 */
package com.solbedor.hetao;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.solbedor.adapter.ClassifyDetailAdapter;
import com.solbedor.api.CloudApi;
import com.solbedor.util.CommonUtils;
import com.solbedor.util.ObjectConverter;
import com.solbedor.widget.ErrorPagerView;
import com.solbedor.widget.xlistview.XListView;

import java.util.HashMap;

public class LabelListActivity extends BaseActivity implements XListView.XListViewListener {

    @Bind(R.id.titleTv)
    TextView titleTv;
    @Bind(R.id.mXListView)
    XListView mXListView;
    @Bind(R.id.mErrorPagerView)
    ErrorPagerView mErrorPagerView;
    @Bind(R.id.loadingLL)
    LinearLayout loadingLL;
    @Bind(R.id.rightTextBtn)
    Button rightTextBtn;
    /**
     * Created with null items, which is why onClick checks getItems() for null before reading it.
     */
    ClassifyDetailAdapter adapter;
    private String tagId;
    /**
     * 1-based page number sent with every request. Starting from 1, onLoadMore makes the next
     * request ask for page 2, and onRefresh goes back to 1.
     */
    int pageIndex = 1;
    /**
     * Cleared by scheduleInitialLoad just before the delayed loading task is posted.
     */
    boolean loading = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_xlistview;
    }

    @Override
    public void initViews() {
        tagId = getIntent().getStringExtra("tagId");
        rightTextBtn.setVisibility(View.VISIBLE);
        mXListView.setXListViewListener(this);
        // Pull-to-load-more starts disabled. Later pages are requested only through
        // onLoadMore.
        mXListView.setPullLoadEnable(false);
        adapter = new ClassifyDetailAdapter(this, null);
        mXListView.setAdapter(adapter);
        // The task is posted first but runs 300 ms later, so by then the first request from
        // loadData has already been sent.
        scheduleInitialLoad();
        loadData(true);
    }

    private void loadData(boolean refresh) {
        // Hides any error page left by an earlier failed request before the new request starts.
        mErrorPagerView.hide();
        // Page size is fixed at 20. The flag is true for the first load and for onRefresh, and
        // false for onLoadMore.
        CloudApi.getInstance().getGameListByItemTag(tagId, pageIndex, 20, new LabelListLoadCallback(this, refresh));
    }

    @Override
    @OnClick({R.id.rightTextBtn, R.id.backBtn})
    public void onClick(View view) {
        if (view.getId() == R.id.backBtn) {
            onBackPressed();
        } else if (view.getId() == R.id.rightTextBtn) {
            // A null adapter or null item list skips the whole step. An empty list still reaches
            // the toast and broadcasts below.
            if (adapter != null && adapter.getItems() != null) {
                for (int i = 0; i < adapter.getItems().size(); i++) {
                    // Each item is cast to a HashMap of server fields, so an item of another type
                    // throws ClassCastException here.
                    HashMap<String, Object> item = (HashMap<String, Object>) adapter.getItems().get(i);
                    String gameId = ObjectConverter.toText(item.get("gameid"));
                    String title = ObjectConverter.toText(item.get("title"));
                    String picture = ObjectConverter.toText(item.get("picture"));
                    // Missing or unreadable numbers fall back to the second argument of toInt: 0
                    // for price and leftBalls, 1 for multiple and rate.
                    int price = ObjectConverter.toInt(item.get("price"), 0);
                    String markPic = ObjectConverter.toText(item.get("markPic"));
                    int multiple = ObjectConverter.toInt(item.get("multiple"), 1);
                    int rate = ObjectConverter.toInt(item.get("rate"), 1);
                    CommonUtils.enqueueUpload(ObjectConverter.toText(item.get("itemId")), gameId, title,
                        picture, markPic,
                        price, ObjectConverter.toInt(item.get("leftBalls"), 0), multiple, rate);
                }
                // Runs once after the loop, not once per item.
                showToast("添加成功");
                sendBroadcast(new Intent("BroadcastReceiverRefreshShoppingCart"));
                sendBroadcast(new Intent("BroadcastReceiverRefreshMainShopCartNum"));
                sendBroadcast(new Intent("goToShoppingCart"));
            }
        }
    }

    final void scheduleInitialLoad() {
        loading = false;
        // new Handler() binds to the calling thread's looper. initViews runs on the main thread,
        // so the task also runs there.
        new Handler().postDelayed(
                new LabelListShowLoadingTask(this), 300
        );
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadData(true);
    }

    /**
     * One method serves both request kinds, so it stops the refresh header and the load-more
     * footer together, then updates the refresh time text.
     */
    final void stopRefreshing() {
        mXListView.stopRefresh();
        mXListView.stopLoadMore();
        mXListView.setRefreshTime("刚刚");
    }

    @Override
    public void onLoadMore() {
        pageIndex++;
        loadData(false);
    }
}
