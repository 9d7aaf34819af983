/*
 * Shows the user's coupons in pages of 20 from CloudApi.getCouponList, with a usage-rules header
 * above the list. Refresh resets page to 1 and load-more advances it. CouponListLoadCallback
 * receives each result with the refresh flag. When the screen is destroyed, the couponId of every
 * listed item is saved through CouponDao.
 */
package com.solbedor.hetao;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.solbedor.adapter.CouponAdapter;
import com.solbedor.api.CloudApi;
import com.solbedor.coupon.CouponDao;
import com.solbedor.util.CommonUtils;
import com.solbedor.util.ObjectConverter;
import com.solbedor.util.PreferenceStore;
import com.solbedor.widget.ErrorPagerView;
import com.solbedor.widget.xlistview.XListView;

import java.util.HashMap;

public class CouponListActivity extends BaseActivity implements XListView.XListViewListener{

	@Bind(R.id.mXListView)
	XListView mXListView;
	@Bind(R.id.loadingLL)
	LinearLayout loadingLL;
	@Bind(R.id.mErrorPagerView)
	ErrorPagerView mErrorPagerView;
	
	int page = 1;
	/**
	 * delayDone is reset by delayRefresh. tipShown mirrors the stored preference
	 * "sp_key_coupon_list_tip" and defaults to false.
	 */
	boolean delayDone = false, tipShown;

	CouponAdapter adapter;
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_coupon_list;
	}

	@Override
	public void initViews() {
		mXListView.setXListViewListener(this);
		mXListView.setPullLoadEnable(false);
		// The header is inflated with no parent and added before setAdapter.
		View header = getLayoutInflater().inflate(R.layout.header_coupon_list, null);
		mXListView.addHeaderView(header);
		((LinearLayout)header.findViewById(R.id.usageRulesLL)).setOnClickListener(this);
		adapter = new CouponAdapter(this, null);
		mXListView.setAdapter(adapter);
	
		delayRefresh();
		loadData(true);
		// The preference is read after the first request has already been sent.
		tipShown = PreferenceStore.getInstance(this).getBoolean(
				"sp_key_coupon_list_tip", false);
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

	final void stopRefresh() {
		mXListView.stopLoadMore();
		mXListView.stopRefresh();

		String time = "刚刚";
		mXListView.setRefreshTime(time);
	}
	
	private void loadData(boolean refresh){
		// Unlike loading elsewhere, this path does not hide the error page before requesting.
		CloudApi.getInstance().getCouponList(page, 20, new CouponListLoadCallback(this,refresh));
	}

	@Override
	@OnClick({R.id.backBtn,R.id.rightBtn})
	public void onClick(View view) {
		if(view.getId() == R.id.backBtn){
			onBackPressed();
		} else if(view.getId() == R.id.rightBtn){
			startActivity(new Intent(this, ConversionCodeActivity.class));
		} else if(view.getId() == R.id.usageRulesLL){
			WebActivity.start(this, "使用规则", "http://t.app.example/coupon/rule");
		}
	}

	private void delayRefresh() {
		delayDone = false;
		new Handler().postDelayed(new CouponListLoadingRunnable(this), 300L);
	}
	
	@Override
	protected void onDestroy() {
		// Runs before super.onDestroy while the adapter items are still reachable. An empty or
		// null list saves nothing.
		if (adapter != null && !CommonUtils.isListEmpty(adapter.getItems())) {
			for (int i = 0; i < adapter.getItems().size(); i++) {
				HashMap<String, Object> item = (HashMap<String, Object>) adapter.getItems().get(i);
				// Null entries are skipped. A present item without couponId still reaches
				// saveCoupon with whatever toText returns.
				if(item != null){
					String couponId = ObjectConverter.toText(item.get("couponId")) ;
					CouponDao.getInstance().saveCoupon(couponId);
				}
			}
		}
		super.onDestroy();
	}
}
