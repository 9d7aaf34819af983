/*
 * Applies one page of the official list reply to the fragment's adapter. Rows are replaced on a
 * refresh and appended otherwise, and the reply decides whether pull-to-load-more stays enabled.
 */
package com.solbedor.fragment;

import android.view.View;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.util.Logger;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;
import java.util.List;

class OfficialListCallback extends FunctionCallback {
    final boolean refresh;
    final MainTabOfficialFragment fragment;

    OfficialListCallback(MainTabOfficialFragment fragment, boolean refresh) {
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void done(Object o, AVException e) {
        onItemsLoaded((HashMap<String, Object>) o, e);
    }

    public void onItemsLoaded(HashMap<String, Object> response, AVException e) {

        // Loading indicators are ended before the result is checked, so they stop on success and
        // failure alike; refreshing set true also keeps OfficialLoadingRunnable from showing the
        // loading layout.
        fragment.refreshing = true;
        fragment.loadingLL.setVisibility(View.GONE);
        fragment.stopListRefresh();

        if (e == null && response != null) {
            Logger.logMap(response);
            List<HashMap<String, Object>> items = ObjectConverter.toMapList(response.get("items"));
            // isEnd defaults to 1, so a reply without it disables loading more; only a value of 0
            // keeps it enabled.
            int isEnd = ObjectConverter.toInt(response.get("isEnd"), 1);
            if (refresh) {
                fragment.adapter.setItems(items);
                fragment.adapter.notifyDataSetChanged();
            } else {
                fragment.adapter.appendItems(items);
            }

            fragment.loadingMore = false;
            if (isEnd == 0) {//列表没有加载完毕
                fragment.mXListView.setPullLoadEnable(true);
            } else {
                fragment.mXListView.setPullLoadEnable(false);
            }
        } else {
            fragment.showError(e);
        }
    }
}
