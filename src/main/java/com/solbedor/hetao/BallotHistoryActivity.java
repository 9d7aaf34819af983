/*
 * Shows a paged list of past results for one item, whose id comes from the "itemId" intent extra.
 * Refresh resets pageNo to 1 and load-more advances it; both request 20 rows through CloudApi with
 * a callback that receives the refresh flag.
 */
package com.solbedor.hetao;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.solbedor.adapter.BallotHistoryAdapter;
import com.solbedor.api.CloudApi;
import com.solbedor.widget.xlistview.XListView;

public class BallotHistoryActivity extends BaseActivity
		implements XListView.XListViewListener {

	@Bind(R.id.titleTv)
	TextView titleTv;
	
	@Bind(R.id.mXListView)
	XListView mXListView;

	@Bind(R.id.loadingLL)
	LinearLayout loadingLL;

	private String itemId;

	BallotHistoryAdapter adapter;

	@Override
	public int getLayoutId() {
		return R.layout.activity_xlistview;
	}

	@Override
	public void initViews() {
		titleTv.setText("往期揭晓");
		itemId = getIntent().getStringExtra("itemId");
		mXListView.setXListViewListener(this);
		adapter = new BallotHistoryAdapter(this, null);
		mXListView.setAdapter(adapter);
		loadHistory(true);
	}

	@Override
	@OnClick(R.id.backBtn)
	public void onClick(View view) {
		if (view.getId() == R.id.backBtn) {
			onBackPressed();
		}
	}

	/**
	 * Stops both the refresh and load-more indicators, so one call fits either kind of load.
	 */
	final void stopLoading() {
		mXListView.stopLoadMore();
		mXListView.stopRefresh();
		mXListView.setRefreshTime("刚刚");
	}

	/**
	 * The page loadHistory requests next; it starts at 1.
	 */
	int pageNo = 1;

	@Override
	public void onRefresh() {
		pageNo = 1;
		loadHistory(true);
	}

	@Override
	public void onLoadMore() {
		// Incremented before the request, so after page 1 the next load-more asks for page 2.
		pageNo++;
		loadHistory(false);
	}
	
	private void loadHistory(boolean refresh) {
		CloudApi.getInstance().getGameListWithItem(this.itemId, pageNo, 20, 
				new BallotHistoryLoadCallback(this, refresh));
	}
}
