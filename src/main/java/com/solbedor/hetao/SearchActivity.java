/*
 * Searches by keyword and pages the results into a pull-to-refresh list. Tapping search saves the
 * keyword, resets to page 1 and requests results. Pull-to-refresh reloads page 1 and load-more
 * asks for the next page, each passing a refresh flag to SearchResultCallback. Both list gestures
 * depend on a keyword set by an earlier search.
 */
package com.solbedor.hetao;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.solbedor.adapter.SearchAdapter;
import com.solbedor.api.CloudApi;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.widget.xlistview.XListView;

public class SearchActivity extends BaseActivity implements XListView.XListViewListener {
    @Bind(R.id.keywordEt) EditText keywordEt; // 关键字
    @Bind(R.id.mXListView) XListView mXListView;// 列表

    SearchAdapter adapter;

    private String keyword;// 搜索的关键字
    /**
     * Page index sent with each request: it is reset to 1 on a new search or refresh and raised by
     * one on load-more.
     */
    int pageNumber = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void initViews() {
        mXListView.setXListViewListener(this);
        // Load-more starts disabled.
        mXListView.setPullLoadEnable(false);

        // The adapter is created with null passed for its data.
        adapter = new SearchAdapter(this, null);
        mXListView.setAdapter(adapter);
    }

    private void loadData(boolean isRefresh) {
        // Each request asks for 20 results for the current keyword and page.
        CloudApi.getInstance().findGames(keyword, pageNumber, 20, new SearchResultCallback(this, isRefresh));
    }

    @Override
    @OnClick({R.id.backBtn, R.id.searchTv})
    public void onClick(View view) {
        if (view.getId() == R.id.backBtn) {
            onBackPressed();
        } else if (view.getId() == R.id.searchTv) {
            keyword = keywordEt.getText().toString();
            if (TextUtils.isEmpty(keyword)) {
                DialogUtils.showError(this, "请输入关键字");
                return;
            } else {
                hideKeyboard();
                pageNumber = 1;
                loadData(true);
            }
        }
    }

    @Override
    public void onRefresh() {
        if (!TextUtils.isEmpty(keyword)) {
            pageNumber = 1;
            loadData(true);
        } else {
            stopRefresh();
        }
    }

    @Override
    public void onLoadMore() {
        if (!TextUtils.isEmpty(keyword)) {
            // The page is raised before the request, so after page 1 the next load asks for page
            // 2.
            pageNumber += 1;
            loadData(false);
        } else {
            // With no keyword there is nothing to load, so the list's indicators are stopped at
            // once instead of being left spinning.
            stopRefresh();
        }
    }

    /**
     * Ends both the refresh and the load-more animations and stamps the refresh time; it is
     * package-visible so it can be called from outside this class.
     */
    final void stopRefresh() {
        mXListView.stopRefresh();
        mXListView.stopLoadMore();
        mXListView.setRefreshTime("刚刚");
    }
}
