package com.solbedor.hetao;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens MainActivity and then the tapped link, so the link target sits above MainActivity.
 */
class SplashClickListener implements View.OnClickListener{
	final SplashScreenActivity activity;
	final String url;
	SplashClickListener(SplashScreenActivity activity,String url){
		this.activity=activity;
		this.url=url;
	}
	@Override
	public void onClick(View v) {
		//停止自动跳转
		activity.stopped=true;
		activity.startActivity(new Intent(activity,MainActivity.class));
		Uri uri=Uri.parse(url);
		// Only the exact schemes "http" and "https" open in WebActivity. Every other scheme
		// goes to the custom scheme action.
		if("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())){
			WebActivity.start(activity,"",url);
		}else{
			Intent intent=new Intent("android.intent.solbedor.scheme.activity",uri);
			activity.startActivity(intent);
		}
		activity.finish();
	}
}
