/*
 * Applies the server reply for one page of order coupons. On success it replaces or extends the
 * coupon adapter's items, turns pull-to-load on or off from isEnd, and shows an empty page when a
 * refresh returns nothing. On failure it steps a load-more page back and reports the error.
 */
package com.solbedor.hetao;

import android.view.View;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.util.CommonUtils;
import com.solbedor.util.Logger;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;
import java.util.List;

/**
 * 获取优惠券列表Callback
 *
 */
class CouponListLoadCallback2 extends FunctionCallback {

	final OrderCouponActivity activity;

	final boolean refresh;

	CouponListLoadCallback2(OrderCouponActivity activity, boolean refresh) {
		this.activity = activity;
		this.refresh = refresh;
	}

	@Override
	public void done(Object o, AVException e) {
		onCouponsLoaded((HashMap) o, e);
	}

	public void onCouponsLoaded(HashMap<String, Object> result, AVException e) {
		// Setting delayDone first keeps a queued OrderCouponShowLoadingRunnable from showing the
		// loading view after the reply is in.
		activity.delayDone = true;
		activity.loadingLL.setVisibility(View.GONE);
		activity.stopRefresh();
		if (e == null && result != null) {
			Logger.logMap(result);
			List<HashMap<String, Object>> couponList = ObjectConverter.toMapList(result.get("couponList"));
			// A missing isEnd counts as 1, which turns further loading off.
			int stop = ObjectConverter.toInt(result.get("isEnd"), 1);
			if (refresh) {
				activity.couponAdapter.setItems(couponList);
				activity.couponAdapter.notifyDataSetChanged();
			} else {
				activity.couponAdapter.appendItems(couponList);
			}
			if (stop == 1) {
				activity.mXListView.setPullLoadEnable(false);
			} else {
				activity.mXListView.setPullLoadEnable(true);
			}
			if (refresh && CommonUtils.isListEmpty(couponList)) {
				activity.mErrorPagerView.show(R.string.noContent_OrderCouponActivity, R.drawable.no_content_coupon_list, null, null);
			} else {
				activity.mErrorPagerView.hide();
			}
		} else {
			// Only a failed load-more steps pageIndex back by one, so the next attempt asks for
			// that page again.
			if (!refresh) activity.pageIndex--;
			activity.showError(e);
		}
	}
}
