/*
 * Lists the games of one category, which comes from the "CategoryId" intent extra, in pages of 20
 * fetched through CloudApi. Pull-to-refresh resets page to 1 and load-more advances it, and each
 * request hands the refresh flag to ClassifyDetailLoadCallback. The right button enqueues every
 * listed item through CommonUtils.enqueueUpload and then sends three broadcasts. page, delayDone,
 * adapter and the final helpers stopRefresh and delayRefresh are package-visible, so helper
 * classes in this package can reach them.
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

public class ClassifyDetailActivty extends BaseActivity implements XListView.XListViewListener{
	@Bind(R.id.rightTextBtn)
	Button rightTextBtn;

	@Bind(R.id.titleTv)
	TextView titleTv;
	@Bind(R.id.mXListView)
	XListView mXListView;
	
	@Bind(R.id.loadingLL)
	LinearLayout loadingLL;
	@Bind(R.id.mErrorPagerView)
	ErrorPagerView mErrorPagerView;
	
	ClassifyDetailAdapter adapter;
	
	private String categoryId;
	/**
	 * Page number sent with the next request; it starts at 1 and is changed only by onRefresh and
	 * onLoadMore.
	 */
	int page = 1;
	/**
	 * Cleared by delayRefresh when the 300 ms delay is scheduled.
	 */
	boolean delayDone = false;

	@Override
	public int getLayoutId() {
		return R.layout.activity_xlistview;
	}

	@Override
	public void initViews() {
		// If the extra is absent, categoryId is null and is passed to the API unchanged.
		categoryId = getIntent().getStringExtra("CategoryId");
		rightTextBtn.setVisibility(View.VISIBLE);
		mXListView.setXListViewListener(this);
		mXListView.setPullLoadEnable(false);
		// The adapter starts with null items, so onClick checks getItems() for null before it
		// iterates.
		adapter = new ClassifyDetailAdapter(this, null);
		mXListView.setAdapter(adapter);
		// The delay is scheduled before the first request, so delayDone is already false when the
		// request starts.
		delayRefresh();
		loadData(true);
	}
	
	private void loadData(boolean refresh){
		// The error page is hidden at the start of every request, whether it is a refresh or a
		// load-more.
		mErrorPagerView.hide();
		CloudApi.getInstance().getGameListWithCategoryId(categoryId, page, 20, new ClassifyDetailLoadCallback(this,refresh));
	}

	@Override
	@OnClick({R.id.backBtn,R.id.rightTextBtn})
	public void onClick(View view) {
		if(view.getId() == R.id.backBtn){
			onBackPressed();
		} else if (view.getId() == R.id.rightTextBtn){
			// Converts every item to an upload entry. A missing price or leftBalls is passed on
			// with fallback 0, and a missing multiple or rate with fallback 1.
			if(adapter != null && adapter.getItems() != null){
				for(int i=0; i<adapter.getItems().size(); i++){
					// Each item must be a HashMap, or this cast throws ClassCastException.
					HashMap<String, Object> map = (HashMap<String, Object>) adapter.getItems().get(i);
					String gameId = ObjectConverter.toText(map.get("gameid"));
					String name = ObjectConverter.toText(map.get("title"));
					String iconUrl = ObjectConverter.toText(map.get("picture"));
					
					String itemId = ObjectConverter.toText(map.get("itemId")); 
					int price = ObjectConverter.toInt(map.get("price"),0);
					int leftBalls = ObjectConverter.toInt(map.get("leftBalls"),0);
					int multiple = ObjectConverter.toInt(map.get("multiple"),1);
					int rate = ObjectConverter.toInt(map.get("rate"),1);
					String markPic = ObjectConverter.toText(map.get("markPic"));
					
					CommonUtils.enqueueUpload(itemId, gameId, name, iconUrl, markPic, price, 
							leftBalls, multiple, rate);
				}
				// The toast and the three broadcasts are sent even when the item list is empty but
				// not null.
				showToast("添加成功");
				Intent intent3 = new Intent("BroadcastReceiverRefreshShoppingCart");
				this.sendBroadcast(intent3);
				
				Intent intent = new Intent("BroadcastReceiverRefreshMainShopCartNum");
				this.sendBroadcast(intent);
				
				Intent intent2=new Intent("goToShoppingCart");
				this.sendBroadcast(intent2);
			}
		}
	}

	@Override
	public void onRefresh() {
		// The page is reset before loadData, because loadData reads the field to build the
		// request.
		page = 1;
		loadData(true);
	}
	
	final void stopRefresh(){
		mXListView.stopRefresh();
		mXListView.stopLoadMore();
		// Shows a fixed label as the last refresh time, not a computed timestamp.
		String time = "刚刚";
		mXListView.setRefreshTime(time);
	}

	final void delayRefresh() {
		delayDone = false;
		// new Handler() binds to the calling thread's Looper. The runnable runs about 300 ms
		// later.
		new Handler().postDelayed(new ClassifyDetailLoadingRunnable(this), 300l);
	}

	@Override
	public void onLoadMore() {
		// The page advances before the request. With page 1 loaded, one load-more asks for page 2.
		page++;
		loadData(false);
	}
}
