/*
 * Shows one record's detail, chosen by the gameId and userObjectId extras, in a list with a header
 * view. initViews builds the list, starts one CloudApi request whose callback gets this activity,
 * and registers a MediaStore observer that onDestroy removes. Refresh and load-more only end their
 * indicators and do not reload.
 */
package com.solbedor.hetao;

import android.content.Intent;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.solbedor.adapter.ShoppingRecordDetailAdapter;
import com.solbedor.api.CloudApi;
import com.solbedor.media2.MediaStoreObserver;
import com.solbedor.viewholder.OrderDetailHeaderViewHolder;
import com.solbedor.widget.xlistview.XListView;

public class ShoppingRecordDetailActivity extends BaseActivity implements XListView.XListViewListener {
	
	@Bind(R.id.titleTv)
	TextView titleTv;

	@Bind(R.id.mXListView)
	XListView mXListView;

	ShoppingRecordDetailAdapter adapter;
	
	OrderDetailHeaderViewHolder headerHolder;

	private String gameId;
	private String userObjectId;
	
	private MediaStoreObserver imageObserver;
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_xlistview;
	}
	
	@Override
	public void initViews() {
		Intent intent = getIntent();
		// A missing extra leaves the field null, and it is passed to the request as is.
		gameId = intent.getStringExtra("gameId");
		userObjectId = intent.getStringExtra("userObjectId");
		
		titleTv.setText("夺宝详情");
		mXListView.setXListViewListener(this);
		mXListView.setPullLoadEnable(false);
		
		headerHolder = new OrderDetailHeaderViewHolder(getLayoutInflater());
		mXListView.addHeaderView(headerHolder.rootView);
		adapter = new ShoppingRecordDetailAdapter(this, null);
		mXListView.setAdapter(adapter);
		
		loadRecords();
		
		// Watch external image changes
		imageObserver = new MediaStoreObserver(this, handler);
        // With true, changes below the external images URI are reported too; handler is already
        // set because field initializers run before initViews.
        this.getContentResolver().registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, imageObserver);
	}
	
	@Override
	public void onRefresh() {
		stopLoading();
	}

	@Override
	public void onLoadMore() {
		stopLoading();
	}
	
	/**
	 * Ends both the refresh and load-more states and sets the refresh time label, whichever
	 * gesture called it.
	 */
	private void stopLoading() {
		mXListView.stopRefresh();
		mXListView.stopLoadMore();
		mXListView.setRefreshTime("刚刚");
	}

	@Override
	@OnClick({R.id.backBtn})
	public void onClick(View view) {
		if (view.getId() == R.id.backBtn) {
			onBackPressed();
		}
	}
	
	private void loadRecords() {
		CloudApi.getInstance().getGameJoinDetail(gameId, userObjectId, new GameDetailCallback(this));
	}
	
	private Handler handler = new GoodDetailHandler(this);
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The check skips unregistering when initViews never set the observer.
		if (imageObserver != null) {
			this.getContentResolver().unregisterContentObserver(imageObserver);
		}
	}
	
	final void startCapture() {
		CloudApi.getInstance().createUserBehavior("CAPTURE", gameId, "", userObjectId, new ShoppingSuccessCallback(this));
	}
}
