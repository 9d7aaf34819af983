package com.solbedor.adapter;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.solbedor.hetao.WebActivity;

class OfficialGridClickListener implements View.OnClickListener{
    final OfficialGridViewAdapter adapter;
    final String url;

    OfficialGridClickListener(OfficialGridViewAdapter adapter, String url) {
        this.adapter = adapter;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        // A null or empty url ignores the click. Only the exact schemes "http" and "https" go to WebActivity.
        // Every other scheme is sent as an intent with the custom action and the
        // url as data.
        if(!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            if("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
                WebActivity.start(adapter.context, "", url);
            } else {
                Intent intent = new Intent("android.intent.solbedor.scheme.activity", uri);
                adapter.context.startActivity(intent);
            }
        }
    }
}
