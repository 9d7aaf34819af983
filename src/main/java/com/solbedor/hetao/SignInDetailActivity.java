/*
 * Shows one sign-in reward read from the serializable "reward" extra, a map whose title, desc,
 * img, statusNotice and buttonNotice entries fill the views, over a light image that keeps
 * spinning. Without a usable map, and on the OK button, the screen closes.
 */
package com.solbedor.hetao;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.solbedor.util.ImageLoader;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;

public class SignInDetailActivity extends BaseActivity {
	
	@Bind(R.id.titleTv)
	TextView titleTv;
	
	@Bind(R.id.imageIv)
	ImageView imageIv;

	@Bind(R.id.imageLightIv)
	ImageView imageLightIv;
	
	@Bind(R.id.rewardTv)
	TextView rewardTv;
	
	@Bind(R.id.rewardDescTv)
	TextView rewardDescTv;
	
	@Bind(R.id.okBtn)
	Button okBtn;
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_layout_signin_everyday_detail;
	}

	@Override
	public void initViews() {
        // Pivots of 0.5 relative to self turn the image about its centre; 360 degrees per 12000 ms
        // with a linear interpolator is a steady 30 degrees per second, repeated without end.
        RotateAnimation rotate = new RotateAnimation(0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setDuration(12000);
        rotate.setInterpolator(new LinearInterpolator());
        imageLightIv.startAnimation(rotate);
		
		Intent intent = getIntent();
		HashMap<String, Object> reward = (HashMap<String, Object>) intent.getSerializableExtra("reward");
		// A null or empty map closes the screen and returns before any view is filled; the
		// rotation has already started.
		if (reward == null || reward.isEmpty()) {
			onBackPressed();
			return;
		}
		ObjectConverter.toText(reward.get("buttonAction"));
		String buttonNotice = ObjectConverter.toText(reward.get("buttonNotice"));
		String desc = ObjectConverter.toText(reward.get("desc"));
		ObjectConverter.toInt(reward.get("get"), 1);
		String img = ObjectConverter.toText(reward.get("img"));
		String statusNotice = ObjectConverter.toText(reward.get("statusNotice"));
		String title = ObjectConverter.toText(reward.get("title"));
		
		// statusNotice is parsed as HTML, so its tags show as formatting, not as text.
		titleTv.setText(Html.fromHtml(statusNotice));
		rewardTv.setText(title);
		rewardDescTv.setText(desc);
		ImageLoader.getInstance().displayImage(img, imageIv, Integer.valueOf(R.drawable.signin_detail_goods));
		okBtn.setText(buttonNotice);
	}

	@Override
	@OnClick({R.id.okBtn})
	public void onClick(View view) {
		super.onClick(view);
		if (view.getId() == R.id.okBtn) {
			onBackPressed();
		}
	}

}
