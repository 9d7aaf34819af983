/*
 * Applies one page of shopping-history games to the history fragment. It marks the fragment ready,
 * hides the loading view, then replaces or extends the adapter and sets pull-to-load from "isEnd".
 * Unlike the publish-orders handler, it checks for the empty state after every successful load by
 * looking at the adapter's items. On failure, or when the result is null, a load-more undoes its
 * page increment and the error is shown.
 */
package com.solbedor.fragment;

import android.view.View;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.hetao.R;
import com.solbedor.util.Logger;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;
import java.util.List;

class ShoppingHistoryCallback extends FunctionCallback {
    final UD_ShoppingHistoryFragment fragment;
    final boolean refresh;

    ShoppingHistoryCallback(UD_ShoppingHistoryFragment fragment, boolean refresh) {
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void done(Object object, AVException e) {
        @SuppressWarnings("unchecked")
        HashMap<String, Object> result = (HashMap<String, Object>) object;
        handleResult(result, e);
    }

    public void handleResult(HashMap<String, Object> result, AVException e) {
        fragment.stopRefreshing();
        // Setting ready here keeps a pending ShoppingHistoryLoadingRunnable from revealing the
        // indicator once the reply is in.
        fragment.ready = true;
        fragment.loadingLL.setVisibility(View.GONE);
        if (e == null && result != null) {
            Logger.logMap(result);

            List<HashMap<String, Object>> infoList = ObjectConverter.toMapList(result.get("games"));
            // A reply without "isEnd" falls back to 1 and is treated as the final page.
            int isEnd = ObjectConverter.toInt(result.get("isEnd"), 1);

            if (refresh) {
                fragment.historyAdapter.setItems(infoList);
                fragment.historyAdapter.notifyDataSetChanged();
            } else {
                fragment.historyAdapter.appendItems(infoList);
            }

            if (isEnd == 0) {
                fragment.mXListView.setPullLoadEnable(true);
            } else {
                fragment.mXListView.setPullLoadEnable(false);
            }

            // The adapter's total item count is checked, not this page, so an empty load-more page
            // does not hide rows that are already shown.
            if (fragment.historyAdapter == null
                    || fragment.historyAdapter.getItems() == null
                    || fragment.historyAdapter.getItems().isEmpty()) {
                // The empty state's button sends the "goToOfficial" broadcast through
                // ShoppingHistoryEmptyClickListener.
                fragment.mErrorPagerView.show(
                        R.string.noContent_ShoppingHistoryActivity,
                        R.drawable.no_content_shopping_history,
                        R.string.noContent_ShoppingHistoryButton,
                        new ShoppingHistoryEmptyClickListener(this));
            } else {
                fragment.mErrorPagerView.hide();
            }
        } else {
            if (!refresh) fragment.page--;
            fragment.showError(e);
        }
    }
}
