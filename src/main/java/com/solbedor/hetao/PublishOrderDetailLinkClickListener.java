/*
 * Opens the link carried by a view on the order detail screen and picks the target from the URI
 * scheme; a null or empty link makes the click do nothing.
 */
package com.solbedor.hetao;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

class PublishOrderDetailLinkClickListener implements View.OnClickListener {
    final PublishOrderDetailActivity activity;
    final String linkUrl;

    PublishOrderDetailLinkClickListener(PublishOrderDetailActivity activity, String linkUrl) {
        this.activity = activity;
        this.linkUrl = linkUrl;
    }

    @Override
    public void onClick(View v) {
        if (!TextUtils.isEmpty(linkUrl)) {
            Uri uri = Uri.parse(linkUrl);
            // Only the schemes "http" and "https" open WebActivity; every other scheme is sent as
            // the custom-action intent.
            if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
                // WebActivity is started with an empty title and the link unchanged.
                WebActivity.start(activity, "", linkUrl);
            } else {
                // A link with no scheme, such as a bare path, has a null scheme and also lands
                // here. startActivity throws ActivityNotFoundException if nothing handles this
                // action for the URI.
                Intent intent = new Intent("android.intent.solbedor.scheme.activity", uri);
                activity.startActivity(intent);
            }
        }
    }
}
