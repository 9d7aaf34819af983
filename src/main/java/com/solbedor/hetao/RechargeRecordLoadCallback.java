/*
 * Loads one page of recharge records from a cloud-function reply into RechargeRecordActivity's
 * list. A refresh replaces the items and a load-more appends them, and isEnd decides whether
 * pulling for more stays enabled. An empty first page shows the no-content view, and on failure a
 * load-more rolls back pageIndex.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;

import com.solbedor.util.Logger;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;
import java.util.List;

class RechargeRecordLoadCallback extends FunctionCallback {

    final RechargeRecordActivity activity;
    final boolean refresh;

    RechargeRecordLoadCallback(RechargeRecordActivity activity, boolean refresh) {
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public void done(Object o, AVException e) {
        HashMap<String,Object>map = (HashMap<String,Object>) o;
        handleResult(map, e);
    }

    public void handleResult(HashMap<String,Object>map, AVException e) {
        // stopRefresh runs on every reply, before success or failure is checked.
        activity.stopRefresh();
        if (e == null && map != null) {
            Logger.logMap(map);
            List<HashMap<String,Object>> couponList = ObjectConverter.toMapList(map.get("rechargeList"));
            int isEnd = ObjectConverter.toInt(map.get("isEnd"), 1);
            if (refresh) {
                activity.adapter.setItems(couponList);
                activity.adapter.notifyDataSetChanged();
            } else {
                activity.adapter.appendItems(couponList);
            }

            // isEnd of 1 ends paging; any other value, such as 0, keeps pull-to-load on.
            if (isEnd == 1) {
                activity.mXListView.setPullLoadEnable(false);
            } else {
                activity.mXListView.setPullLoadEnable(true);
            }

            // Only a refresh can show the empty page; an empty load-more page hides it, because
            // earlier pages are still listed.
            if (refresh && (couponList == null || couponList.isEmpty())) {
                activity.mErrorPagerView.show(R.string.noContent_RechargeRecordActivity,
                        R.drawable.no_content_bills_list, null, null);
            } else {
                activity.mErrorPagerView.hide();
            }
        } else {
            // A failed load-more steps pageIndex back by one, for example 4 to 3. A null map with
            // no exception also ends here, with showError given null.
            if (!refresh) activity.pageIndex--;
            activity.showError(e);
        }
    }
}
