/*
 * Promotion list screen. initViews reads the tag id, sets up the XListView with an adapter that
 * starts without items, and requests the first page. Refresh and load-more both go through
 * loadData, whose PromotionListCallback receives each page. The right text button passes every
 * listed item to CommonUtils.enqueueUpload and then sends three broadcasts.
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

/**
 * 推广
 */
public class PromotionActivity extends BaseActivity implements XListView.XListViewListener {
	@Bind(R.id.titleTv) TextView titleTv;
	@Bind(R.id.mXListView) XListView mXListView;
	@Bind(R.id.mErrorPagerView) ErrorPagerView mErrorPagerView;
	@Bind(R.id.loadingLL) LinearLayout loadingLL;
	@Bind(R.id.rightTextBtn) Button rightTextBtn;
	private String tagId;
	int currentPage = 1;
	ClassifyDetailAdapter adapter;
	boolean isLoading = false;

	@Override
	public int getLayoutId() {
		return R.layout.activity_xlistview;
	}

	@Override
	public void initViews() {
		tagId = getIntent().getStringExtra("tagId");
		rightTextBtn.setVisibility(View.VISIBLE);
		mXListView.setXListViewListener(this);
		mXListView.setPullLoadEnable(false);
		adapter = new ClassifyDetailAdapter(this, null);
		mXListView.setAdapter(adapter);
		scheduleInitialLoad();
		loadData(true);
	}
	
	private void loadData(boolean needDialog){
		mErrorPagerView.hide();
		// Requests page currentPage with a page size of 20. The error page is hidden first, so
		// each new attempt starts from the list.
		CloudApi.getInstance().getGameListByPromotionId(tagId, currentPage, 20, new PromotionListCallback(PromotionActivity.this, needDialog));
	}

	@OnClick({R.id.backBtn, R.id.rightTextBtn}) @Override
	public void onClick(View view) {
		if (view.getId() == R.id.backBtn) {
			onBackPressed();
			return;
		} else if (view.getId() == R.id.rightTextBtn) {
			// Nothing happens, not even the toast, when the adapter has no item list. With an
			// empty list the loop is skipped, but the toast and the broadcasts still go out.
			if (adapter!=null && adapter.getItems()!=null) {
				for (int i = 0; i < adapter.getItems().size(); i++) {
					// Each item is cast to a HashMap, so the adapter's items must be maps keyed by
					// these field names.
					HashMap<String, Object> data = (HashMap<String, Object>) adapter.getItems().get(i);
					String gameId = ObjectConverter.toText(data.get("gameid"));
					String title = ObjectConverter.toText(data.get("title"));
					String picture = ObjectConverter.toText(data.get("picture"));
					String markPic = ObjectConverter.toText(data.get("markPic"));
					int multiple = ObjectConverter.toInt(data.get("multiple"),1);
					int price = ObjectConverter.toInt(data.get("price"),0);
					int itemRate = ObjectConverter.toInt(data.get("rate"),1);
					int leftNumber = ObjectConverter.toInt(data.get("leftBalls"),0);
					String ballotId = ObjectConverter.toText(data.get("itemId"));
					CommonUtils.enqueueUpload(ballotId,gameId,title,picture,markPic,price,leftNumber,multiple,itemRate);
				}
				showToast("添加成功");
				sendBroadcast(new Intent("BroadcastReceiverRefreshShoppingCart"));
				sendBroadcast(new Intent("BroadcastReceiverRefreshMainShopCartNum"));
				sendBroadcast(new Intent("goToShoppingCart"));
				return;
			}
		}
	}
	
	final void scheduleInitialLoad() {
		// Clears the loading flag and runs PromotionLoadingRunnable 300 ms later. The new Handler
		// uses the calling thread's looper, which is the main thread when called from initViews.
		isLoading = false;
		Handler handler = new Handler();
		handler.postDelayed(new PromotionLoadingRunnable(this), 300);
	}
	
	@Override
	public void onRefresh() {
		currentPage = 1;
		loadData(true);
	}

	final void refreshComplete() {
		mXListView.stopRefresh();
		mXListView.stopLoadMore();
		mXListView.setRefreshTime("刚刚");
	}

	@Override
	public void onLoadMore() {
		// The page is advanced before the request, for example from 1 to 2 on the first load-more.
		// Unlike refresh, these requests show no dialog.
		currentPage++;
		loadData(false);
	}
}
