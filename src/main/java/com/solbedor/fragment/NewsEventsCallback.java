package com.solbedor.fragment;

import android.content.Intent;
import android.view.View;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.util.Logger;
import com.solbedor.util.ObjectConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

class NewsEventsCallback extends FunctionCallback {
    final MainTabNewsFragment fragment;

    NewsEventsCallback(MainTabNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void done(Object o, AVException e) {
        onEventsLoaded((List<HashMap<String, Object>>) o, e);
    }

    public void onEventsLoaded(List<HashMap<String, Object>> eventGroups, AVException e) {

        // Set first, even on failure, so a later NewsLoadingRunnable keeps the loading view
        // hidden.
        fragment.refreshing = true;
        fragment.loadingLL.setVisibility(View.GONE);
        fragment.stopRefresh();
        if (e == null && eventGroups != null) {
            Logger.logList(eventGroups);
            List<HashMap<String, Object>> adapterList = new ArrayList<HashMap<String, Object>>();
            for (int j = 0; j < eventGroups.size(); j++) {
                List<HashMap<String, Object>> items = ObjectConverter.toMapList(eventGroups.get(j).get("events"));
                if (items != null && items.size() > 0) {
                    // The first event of each group gets index "0". Groups are flattened in server
                    // order into one list.
                    items.get(0).put("index", "0");
                }
                adapterList.addAll(items);
                fragment.adapter.setItems(adapterList);
                fragment.adapter.notifyDataSetChanged();
            }

            // The unread count is reset to 0 only after a successful load.
            Intent intent = new Intent("BroadcastReceiverRefreshNewsUnreadState");
            intent.putExtra("unreadNum", 0);
            fragment.context.sendBroadcast(intent);
        }
    }
}
