package com.solbedor.hetao;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class WebUtilsViewClient extends WebViewClient{
	final WebUtilsActivity activity;
	private String siteHost;
	WebUtilsViewClient(WebUtilsActivity activity){
		this.activity=activity;
	}
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// A URL ending in "apk" goes to an external ACTION_VIEW handler. It then still reaches
		// loadUrl below.
		if (!TextUtils.isEmpty(url) && url.endsWith("apk")) {
			// 通过自定义浏览器操作系统来完成
			Intent intent = new Intent(Intent.ACTION_VIEW,
					Uri.parse(url));
			activity.startActivity(intent);

		} else {
			final Uri uri = Uri.parse(url);
			// The xht scheme goes to the custom scheme action and never loads in the WebView.
			if (uri != null && "xht".equals(uri.getScheme())) {

				Intent intent = new Intent("android.intent.solbedor.scheme.activity", uri);
				activity.startActivity(intent);
				return true;
			}
		}
		// Other URLs on the tested site's host are loaded again with extraHeaders. Returning true stops the default load.
		// URLs on any other host take the default load, without extraHeaders.
		if (siteHost == null && view.getUrl() != null) {
			siteHost = Uri.parse(view.getUrl()).getHost();
		}
		if (siteHost == null || !siteHost.equalsIgnoreCase(Uri.parse(url).getHost())) {
			return false;
		}
		view.loadUrl(url, activity.extraHeaders);
		return true;
	}
	
	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
	}
}
