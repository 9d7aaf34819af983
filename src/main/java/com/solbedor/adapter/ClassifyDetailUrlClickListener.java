package com.solbedor.adapter;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.solbedor.hetao.WebActivity;

/**
 * 点击链接区块
 */
class ClassifyDetailUrlClickListener implements View.OnClickListener {

    final ClassifyAdapter adapter;
    final String url;

    ClassifyDetailUrlClickListener(ClassifyAdapter adapter, String url) {
        this.adapter = adapter;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        // An empty url does nothing. Only "http" and "https" open WebActivity, so "HTTP" or other links go
        // through the custom scheme action.
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
                WebActivity.start(adapter.context, "", url);
            } else {
                Intent intent = new Intent("android.intent.solbedor.scheme.activity", uri);
                adapter.context.startActivity(intent);
            }
        }
    }
}
