/*
 * Applies one page of promotion items from a cloud-function reply to PromotionActivity's list and
 * title. The refresh flag fixed at construction decides whether the page replaces the adapter's
 * items or is appended. The reply's isEnd value turns pull-to-load-more off or on. On failure it
 * rolls back the page counter for load-more requests and shows either a retry page or a general
 * error.
 */
package com.solbedor.hetao;

import android.view.View;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;

import com.solbedor.util.Logger;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;
import java.util.List;

class PromotionListCallback extends FunctionCallback {
    final PromotionActivity promotionActivity;
    final boolean refresh;

    PromotionListCallback(PromotionActivity promotionActivity, boolean refresh) {
        this.promotionActivity = promotionActivity;
        this.refresh = refresh;
    }

    @Override
    public void done(Object o, AVException e) {
        HashMap<String,Object> map = (HashMap<String, Object>) o;
        handleResult(map, e);
    }

    public void handleResult(HashMap<String,Object> map, AVException e) {
        // isLoading is set on every reply, so a PromotionLoadingRunnable that runs later will not
        // show the loading view; the view is also hidden here.
        promotionActivity.isLoading = true;
        promotionActivity.loadingLL.setVisibility(View.GONE);
        promotionActivity.refreshComplete();
        if (e == null && map != null) {
            Logger.logMap(map);
            String promotionTitle = ObjectConverter.toText(map.get("promotionTitle"));
            promotionActivity.titleTv.setText(promotionTitle);

            List<HashMap<String,Object>> couponList = ObjectConverter.toMapList(map.get("items"));
            int isEnd = ObjectConverter.toInt(map.get("isEnd"), 1);
            if (refresh) {
                // A refresh replaces the whole list and notifies the adapter; a load-more only
                // appends the new page.
                promotionActivity.adapter.setItems(couponList);
                promotionActivity.adapter.notifyDataSetChanged();
            } else {
                promotionActivity.adapter.appendItems(couponList);
            }
            // isEnd equal to 1 disables pull-to-load; any other value, such as 0, enables it.
            if (isEnd == 1) {
                promotionActivity.mXListView.setPullLoadEnable(false);
            } else {
                promotionActivity.mXListView.setPullLoadEnable(true);
            }
        } else {
            if (e != null) {
                // A failed load-more steps currentPage back by one, for example 3 to 2; a refresh
                // leaves it alone.
                if (!refresh) promotionActivity.currentPage--;
                // Error code 0 shows the full-page retry view, whose button reloads through
                // PromotionRetryClickListener; other codes go to showError. A null map with no
                // exception does nothing further.
                if (e.getCode() == 0) {
                    promotionActivity.mErrorPagerView.show(R.string.error_hint_failed_to_load, R.drawable.error_failed_to_load, R.string.error_failed_to_load_button, new PromotionRetryClickListener(this));
                } else {
                    promotionActivity.showError(e);
                }
            }
        }
    }
}
