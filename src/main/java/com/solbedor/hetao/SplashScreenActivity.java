/*
 * Splash screen that shows a stored launch image or a bundled one and queues message 1 to its
 * handler 3 s later, both when the image loads and on every resume; stopped tracks whether the
 * activity is between onStop and onResume.
 */
package com.solbedor.hetao;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.solbedor.util.CommonUtils;
import com.solbedor.util.PreferenceStore;

public class SplashScreenActivity extends FragmentActivity {
	
	@Bind(R.id.imageIv)
	ImageView imageIv;
	
	@Bind(R.id.topRl)
	RelativeLayout topRl;
	
	boolean stopped = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splashscreen);
		// Binding must come after setContentView, since the views are looked up in the layout it
		// inflates.
		ButterKnife.bind(this);

		loadLaunchImage();
	}
	
	public void loadLaunchImage() {
		topRl.setBackgroundResource(R.drawable.splash_screen_background);
		PreferenceStore ps = PreferenceStore.getInstance(this);
		String launchImage = ps.getString("launchImage", null);
		String launchAction = ps.getString("launchAction", null);
		// The remote image and its click action are both optional: with an empty launchImage the
		// asset image is shown and no listener is set, even if launchAction is stored.
		if (!TextUtils.isEmpty(launchImage)) {
			ImageLoader.getInstance().displayImage(CommonUtils.toCdnUrl(launchImage), imageIv);
			if (!TextUtils.isEmpty(launchAction)) {
				imageIv.setOnClickListener(new SplashClickListener(this, launchAction));
			}
		} else {
			ImageLoader.getInstance().displayImage("assets://splash_screen_new.jpg", imageIv);
		}
		
		handler.sendEmptyMessageDelayed(1, 3000);
	}
	
	private Handler handler = new SplashHandler(this);
	
	@Override
	protected void onStop() {
		super.onStop();
		stopped = true;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		stopped = false;
		
		handler.sendEmptyMessageDelayed(1, 3000);
	}
}
