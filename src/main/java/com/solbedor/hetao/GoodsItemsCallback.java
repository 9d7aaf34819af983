/*
 * Turns one cloud answer for the goods detail screen's joined-users list into adapter contents and
 * the load-more switch. When a further page fails, it steps the activity's pageIndex back by one,
 * so the next load-more asks for that page again.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.util.Logger;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;
import java.util.List;

/**
 * One page of the users who joined this round ("players"); "isEnd" 0 keeps load-more on.
 */
class GoodsItemsCallback extends FunctionCallback<HashMap<String, Object>> {
    final GoodsDetailActivity activity;
    final boolean isRefresh;

    GoodsItemsCallback(GoodsDetailActivity activity, boolean isRefresh) {
        this.activity = activity;
        this.isRefresh = isRefresh;
    }

    @Override
    public void done(HashMap<String, Object> result, AVException e) {
        // This runs before the result is checked, so the spinners stop on success and on failure
        // alike.
        activity.stopListRefresh();
        if (e == null && result != null) {
            Logger.logMap(result);
            List<HashMap<String, Object>> players = ObjectConverter.toMapList(result.get("players"));
            // A refresh replaces the list; a further page is appended.
            if (isRefresh) {
                activity.joinUsersAdapter.setItems(players);
            } else if (players != null) {
                activity.joinUsersAdapter.appendItems(players);
            }
            activity.joinUsersAdapter.notifyDataSetChanged();
            // With the fallback 1, load-more stays on only when isEnd reads as 0. A missing or
            // unreadable value turns it off.
            activity.mXListView.setPullLoadEnable(ObjectConverter.toInt(result.get("isEnd"), 1) == 0);
        } else {
            // A refresh always asks for page 1, so only a further page is rolled back. For
            // example, a failed page 3 leaves pageIndex at 2.
            if (!isRefresh) activity.pageIndex--;
            activity.showError(e);
        }
    }
}
