/*
 * Handles the cloud-function reply for a page of overdue coupons. It ends the refresh, hides the
 * loading bar, then replaces the adapter rows on a refresh or appends them on a load-more. Errors
 * show a message, and on a load-more they also step the page counter back.
 */
package com.solbedor.hetao;

import android.view.View;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.util.Logger;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;
import java.util.List;

/**
 * The refresh flag is fixed per request, so each callback instance serves exactly one refresh or
 * load-more call.
 */
class OverdueCouponLoadCallback extends FunctionCallback{    final OverdueCouponActivity activity;    final boolean refresh;    OverdueCouponLoadCallback(OverdueCouponActivity activity,boolean refresh){this.activity = activity;this.refresh=refresh;}@Override	public void done(Object object, AVException e) {		handleCouponResult((HashMap<String,Object>) object,e);
		
	}	public void handleCouponResult(HashMap<String,Object> params, AVException e) {        activity.stopRefresh();
        // Setting isLoading true makes OverdueCouponLoadingRunnable do nothing if it runs after
        // this reply has arrived.
        activity.isLoading = true;        activity.loadingLL.setVisibility(View.GONE);
		// Failure path: when refresh is false, page is decremented so the next load-more asks for
		// the same page again, for example page 3 fails and the counter returns to 2.
		if(e == null && params!=null){
            Logger.logMap(params);
			List<HashMap<String, Object>> objects = ObjectConverter.toMapList(params.get("coupons"));            if(refresh){                activity.couponAdapter.setItems(objects);                activity.couponAdapter.notifyDataSetChanged();            }else{                activity.couponAdapter.appendItems(objects);            }
			//show error page
            if(refresh && (objects == null || objects.isEmpty())){
                // The empty page shows when a refresh returns no list or an empty list;
                // a load-more response never hides rows already shown.
                activity.mErrorPagerView.show(R.string.noContent_OverdueCouponActivity, R.drawable.no_content_coupon_list,null,null);            }else{                activity.mErrorPagerView.hide();            }		}else{			if (!refresh) activity.page--;			activity.showError(e);			}
		
	}}
