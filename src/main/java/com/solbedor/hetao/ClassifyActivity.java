/*
 * Category list screen. initViews builds a ClassifyAdapter with no data, adds a header, enables
 * pull-to-refresh only, and loads categories from CloudApi through a callback given this activity.
 * A pull to refresh repeats that request. stopRefresh ends both the refresh state and the
 * load-more state of the list.
 */
package com.solbedor.hetao;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.solbedor.adapter.ClassifyAdapter;
import com.solbedor.api.CloudApi;
import com.solbedor.widget.ErrorPagerView;
import com.solbedor.widget.xlistview.XListView;

public class ClassifyActivity extends BaseActivity implements XListView.XListViewListener {

    @Bind(R.id.mXListView)
    XListView mXListView;
    @Bind(R.id.mErrorPagerView)
    ErrorPagerView mErrorPagerView;
    @Bind(R.id.loadingLL)
    LinearLayout loadingLL;

    ClassifyAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_classify;
    }

    @Override
    public void initViews() {

        adapter = new ClassifyAdapter(this, null);
        // The header is added before setAdapter, since older ListView versions throw if a header
        // is added after an adapter is set.
        View headerView = LayoutInflater.from(this).inflate(R.layout.header_classify, null);
        mXListView.addHeaderView(headerView);
        mXListView.setXListViewListener(this);
        // With pull-up loading turned off, onLoadMore has nothing to handle.
        mXListView.setPullLoadEnable(false);
        mXListView.setAdapter(adapter);
        loadCategories();

    }

    @Override
    @OnClick({R.id.backBtn, R.id.searchLL})
    public void onClick(View view) {
        if (view.getId() == R.id.backBtn) {
            onBackPressed();
        } else if (view.getId() == R.id.searchLL) {
            startActivity(new Intent(this, SearchActivity.class));
        }
    }

    public void loadCategories() {
        CloudApi.getInstance().getCategories(new ClassifyListCallback(this));

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {
        loadCategories();
    }

    /**
     * Stops both list indicators and sets the refresh-time label to a fixed "just now" text.
     */
    final void stopRefresh() {
        mXListView.stopRefresh();
        mXListView.stopLoadMore();
        mXListView.setRefreshTime("刚刚");
    }
}
