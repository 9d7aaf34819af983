/*
 * Opens the target of a tapped banner in the official tab's cycling pager. Web links go to
 * WebActivity with the banner title, and any other link goes out as the custom scheme intent.
 */
package com.solbedor.fragment;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.solbedor.hetao.WebActivity;
import com.solbedor.util.ObjectConverter;
import com.solbedor.widget.CycleViewPager.CycleViewPager;

import java.util.HashMap;

class BannerItemClickListener implements CycleViewPager.OnItemClickListener {
    final MainTabOfficialFragment fragment;

    BannerItemClickListener(MainTabOfficialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(HashMap<String, Object> map, int position, View view) {
        // Clicks are acted on only while the pager is looping; when it is not, the tap does
        // nothing.
        if (fragment.bannerPager.isLoop()) {
            position = position - 1;

            String url = ObjectConverter.toText(map.get("url"));
            String title = ObjectConverter.toText(map.get("title"));

            // A missing or empty url makes the tap do nothing.
            if (!TextUtils.isEmpty(url)) {
                Uri uri = Uri.parse(url);
                // Only the exact "http" and "https" schemes open WebActivity with the banner title. Other
                // schemes use the custom scheme intent.
                if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
                    WebActivity.start(fragment.context, title, url);
                } else {
                    // The parsed uri travels as the intent data to whichever activity handles this
                    // custom action.
                    Intent intentScheme = new Intent("android.intent.solbedor.scheme.activity", uri);
                    fragment.context.startActivity(intentScheme);
                }
            }
        }
    }
}
