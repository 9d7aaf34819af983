package com.solbedor.hetao;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

class FAQLinkClickListener implements View.OnClickListener {

    final FAQActivity activity;
    final String link;

    FAQLinkClickListener(FAQActivity activity, String link) {
        this.activity = activity;
        this.link = link;
    }

    @Override
    public void onClick(View view) {
        // A null or empty link does nothing.
        if (!TextUtils.isEmpty(link)) {
            Uri uri = Uri.parse(link);
            // Only the exact schemes "http" and "https" open WebActivity. Any other scheme goes out
            // as an intent with the custom action.
            if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
                WebActivity.start(activity, "常见问题", link);
            } else {
                Intent intent = new Intent("android.intent.solbedor.scheme.activity", uri);
                activity.startActivity(intent);
            }
        }
    }
}
