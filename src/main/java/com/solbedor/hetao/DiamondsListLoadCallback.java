/*
 * Applies the result of a cloud function that loads a page of diamond records to
 * DiamondsListActivity's adapter. A refresh replaces the list and a load-more appends to it. The
 * isEnd flag then decides whether pull-to-load-more stays enabled.
 */
package com.solbedor.hetao;

import android.view.View;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.util.Logger;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;
import java.util.List;

class DiamondsListLoadCallback extends FunctionCallback {

    final DiamondsListActivity activity;

    /**
     * True replaces the adapter items; false appends them, and a failure then steps the page
     * counter back.
     */
    final boolean refresh;

    DiamondsListLoadCallback(DiamondsListActivity activity, boolean refresh) {
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public void done(Object o, AVException e) {
        // Unchecked cast: the cloud function result is treated as a string-keyed map.
        showResult((HashMap<String, Object>) o, e);
    }

    public void showResult(HashMap<String, Object> result, AVException e) {
        // The refresh indicator, the loading flag and the loading row are reset before the result
        // is checked, so they clear on success and failure alike.
        activity.finishRefresh();
        activity.isLoading = true;
        activity.loadingLL.setVisibility(View.GONE);
        if (e == null && result != null) {
            Logger.logMap(result);
            List<HashMap<String, Object>> diamondsList = ObjectConverter.toMapList(result.get("recordList"));
            // The default 1 counts as the last page, so only an explicit 0 enables load-more.
            int isEnd = ObjectConverter.toInt(result.get("isEnd"), 1);
            if (refresh) {
                activity.adapter.setItems(diamondsList);
                activity.adapter.notifyDataSetChanged();
            } else {
                activity.adapter.appendItems(diamondsList);
            }
            if (isEnd == 0) {
                activity.mXListView.setPullLoadEnable(true);
            } else {
                activity.mXListView.setPullLoadEnable(false);
            }
        } else {
            // Only a load-more failure decrements page, so the next pull requests the same page
            // again.
            if (!refresh) activity.page--;
            activity.showError(e);
        }
    }
}
