/*
 * Handles one page load of the coupon list: a refresh replaces the adapter's items, a next-page
 * load appends them. Every response first stops the indicators and hides the loading view; on
 * failure a next-page load steps page back by one before showError. On success it may show a
 * one-time tip dialog, sets pull-to-load from isEnd and shows an empty-content page when a refresh
 * returns no coupons.
 */
package com.solbedor.hetao;

import android.text.TextUtils;
import android.view.View;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.dialog.CouponTipDialog;
import com.solbedor.util.CommonUtils;
import com.solbedor.util.Logger;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;
import java.util.List;

class CouponListLoadCallback extends FunctionCallback<HashMap<String, Object>> {

	final CouponListActivity activity;
	final boolean refresh;

	CouponListLoadCallback(CouponListActivity activity, boolean refresh) {
		this.activity = activity;
		this.refresh = refresh;
	}

	@Override
	public void done(HashMap<String, Object> result, AVException exception) {
		handleResult(result, exception);
	}

	public void handleResult(HashMap<String, Object> couponsMap, AVException exception) {
		// These steps run before the error check, so a failed load still stops the list indicators and hides
		// the loading view. delayDone keeps the delayed runnable from showing it again.
		activity.stopRefresh();
		activity.delayDone = true;
		activity.loadingLL.setVisibility(View.GONE);

		if (exception != null || couponsMap == null) {
			if (!refresh) activity.page--;
			activity.showError(exception);
			return;
		}

		Logger.logMap(couponsMap);

		List<HashMap<String, Object>> couponsList = ObjectConverter.toMapList(couponsMap.get("coupons"));
		// isEnd defaults to 1 when missing, so pull-to-load stays off unless the server sends 0.
		int isEnd = ObjectConverter.toInt(couponsMap.get("isEnd"), 1);
		if (refresh) {
			activity.adapter.setItems(couponsList);
			activity.adapter.notifyDataSetChanged();
		} else {
			activity.adapter.appendItems(couponsList);
		}
		final String guide = ObjectConverter.toText(couponsMap.get("guide"));
		// The tip appears only on a refresh that returned coupons, with a non-empty guide text and
		// tipShown still false; its dismiss listener then sets tipShown.
		if (refresh && !CommonUtils.isListEmpty(couponsList) && !activity.tipShown && !TextUtils.isEmpty(guide)) {
			CouponTipDialog.getInstance().showCouponTip(activity).setOnDismissListener(new CouponListDismissListener(this));
		}
		if (isEnd == 0) {
			activity.mXListView.setPullLoadEnable(true);
		} else {
			activity.mXListView.setPullLoadEnable(false);
		}
		// Only an empty refresh shows the no-content page; an empty appended page keeps the
		// existing items and hides that page.
		if (refresh && (null == couponsList || couponsList.isEmpty())) {
			activity.mErrorPagerView.show(Integer.valueOf(R.string.noContent_CouponListActivity), Integer.valueOf(R.drawable.no_content_coupon_list), null, null);
		} else {
			activity.mErrorPagerView.hide();
		}
	}
}
