/*
 * Handles taps on the news list. The row's action link opens in WebActivity with an empty title if
 * its scheme is http or https, and otherwise goes out as the custom scheme intent. After that, the
 * fragment loads the detail for the row's eventId.
 */
package com.solbedor.fragment;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.solbedor.hetao.WebActivity;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;

class NewsItemClickListener implements AdapterView.OnItemClickListener {
    final MainTabNewsFragment fragment;

    NewsItemClickListener(MainTabNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (fragment.adapter == null || fragment.adapter.getItems() == null)
            return;
        // List positions run one ahead of adapter rows, so tapping position 3 reads adapter item
        // 2.
        String action = ObjectConverter.toText(((HashMap) fragment.adapter.getItems().get(i - 1)).get("action"));
        String eventId = ObjectConverter.toText(((HashMap) fragment.adapter.getItems().get(i - 1)).get("eventId"));
        // Rows with an empty action are ignored entirely, so no detail is loaded for their eventId
        // either.
        if (!TextUtils.isEmpty(action)) {
            Uri uri = Uri.parse(action);
            // Only the exact "http" and "https" schemes open WebActivity. Any other scheme goes to the
            // custom scheme intent.
            if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
                WebActivity.start(fragment.context, "", action);
            } else {
                Intent intentScheme = new Intent("android.intent.solbedor.scheme.activity", uri);
                fragment.context.startActivity(intentScheme);
            }
            fragment.loadDetail(eventId);
        }
    }
}
