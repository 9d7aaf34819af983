/*
 * Applies one page of search results to the activity's list. It either replaces or appends the
 * items, depending on the refresh flag fixed at construction. The response's isEnd value decides
 * whether pull-to-load-more stays enabled. When a load-more request fails, the activity's page
 * number is stepped back.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.util.Logger;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;
import java.util.List;

/**
 * 搜索回调
 */

class SearchResultCallback extends FunctionCallback {
    final SearchActivity activity;
    final boolean refresh;

    SearchResultCallback(SearchActivity activity, boolean refresh) {
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public void done(Object o, AVException e) {
        handleResult((HashMap<String, Object>) o, e);
    }

    public void handleResult(HashMap<String, Object> result, AVException e) {
        // The list indicators stop on every response, including failures, before the result is checked.
        activity.stopRefresh();
        if ((e == null) && (result != null)) {
            Logger.logMap(result);
            List<HashMap<String, Object>> itemList = ObjectConverter.toMapList(result.get("items"));
            // The fallback is 1, so load-more is switched on only when the server sends 0.
            int isEnd = ObjectConverter.toInt(result.get("isEnd"), 1);

            // With refresh true the list is replaced and redrawn. Otherwise the items are
            // appended.
            if (refresh) {
                activity.adapter.setItems(itemList);
                activity.adapter.notifyDataSetChanged();
            } else {
                activity.adapter.appendItems(itemList);
            }

            if (isEnd == 0) {
                activity.mXListView.setPullLoadEnable(true);
            } else {
                activity.mXListView.setPullLoadEnable(false);
            }
        } else {
            // Undoes one page step for a failed load-more, for example from 3 back to 2. A failed
            // refresh leaves pageNumber unchanged.
            if (!refresh) activity.pageNumber--;
            activity.showError(e);
        }

    }
}
