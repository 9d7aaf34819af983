package com.solbedor.hetao;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

class WinningDetailLinkClickListener implements View.OnClickListener {
  final WinningDetailActivity activity;

  final String url;

  WinningDetailLinkClickListener(WinningDetailActivity activity, String url) {
    this.activity = activity;
    this.url = url;
  }

  @Override
  public void onClick(View v) {
    // A null or empty url makes the click do nothing.
    if (!TextUtils.isEmpty(url)) {
      Uri uri = Uri.parse(url);
      // Only a scheme of exactly "http" or "https" opens in WebActivity. Every other scheme, including none,
      // goes to the custom action.
      if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
        WebActivity.start(activity, "", url);
      } else {
        Intent intent = new Intent("android.intent.solbedor.scheme.activity", uri);
        activity.startActivity(intent);
      }
    }
  }
}
