/*
 * Applies one page of published-order reviews from a cloud function to GamePublishOrdersActivity.
 * A refresh replaces the adapter's items, and an empty refresh shows a no-content page; a
 * load-more appends. isEnd controls pull-to-load-more, and a failed load-more steps the page
 * counter back before the error is shown.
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

class GamePublishOrdersLoadCallback extends FunctionCallback {

    final GamePublishOrdersActivity activity;

    final boolean refresh;

    GamePublishOrdersLoadCallback(GamePublishOrdersActivity activity, boolean refresh) {
        this.activity = activity;
        this.refresh = refresh;
    }

    @Override
    public void done(Object o, AVException e) {
        handleResult((HashMap<String, Object>) o, e);
    }

    public void handleResult(HashMap<String, Object> result, AVException e) {
        // Setting isLoading true stops a pending LoadingDelayRunnable from showing loadingLL after
        // this result has arrived.
        activity.isLoading = true;
        activity.loadingLL.setVisibility(View.GONE);
        // The list indicators stop after every load, whether it succeeded or failed.
        activity.stopRefresh();
        if (e == null && result != null) {
            Logger.logMap(result);
            List<HashMap<String, Object>> records = ObjectConverter.toMapList(result.get("reviews"));
            // The default 1 counts as the last page, so only an explicit 0 enables load-more.
            int isEnd = ObjectConverter.toInt(result.get("isEnd"), 1);
            if (refresh) {
                activity.adapter.setItems(records);
                activity.adapter.notifyDataSetChanged();
            } else {
                activity.adapter.appendItems(records);
            }
            if (isEnd == 0) {
                activity.mXListView.setPullLoadEnable(true);
            } else {
                activity.mXListView.setPullLoadEnable(false);
            }
            // The no-content page appears only for an empty refresh; an empty appended page hides
            // it and leaves the earlier items on screen.
            if (refresh && CommonUtils.isListEmpty(records)) {
                activity.mErrorPagerView.show(Integer.valueOf(R.string.noContent_message), Integer.valueOf(R.drawable.no_content_publish_orders));
            } else {
                activity.mErrorPagerView.hide();
            }
        } else {
            // Only a load-more failure decrements page, so a retry fetches the same page.
            if (!refresh) activity.page--;
            activity.showError(e);
        }
    }
}
