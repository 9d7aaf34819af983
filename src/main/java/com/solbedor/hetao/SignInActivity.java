/*
 * Daily sign-in screen. initViews schedules a delayed task, requests the sign-in list from
 * CloudApi and takes the divider's background as an AnimationDrawable; the reward button's effect
 * depends on rewardData and rewardStatus, which this class only reads.
 */
package com.solbedor.hetao;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.solbedor.api.CloudApi;

import java.util.HashMap;

public class SignInActivity extends BaseActivity {
	
	@Bind(R.id.id_recyclerview)
	GridView mRecyclerView;
	
	@Bind(R.id.titleTv)
	TextView titleTv;
	
	@Bind(R.id.dayTv)
	TextView dayTv;
	
	@Bind(R.id.signCountTv)
	TextView signCountTv;
	
	@Bind(R.id.dividerIv)
	ImageView dividerIv;
	
	Dialog dialog;
	
	int rewardStatus = 0;
	
	AnimationDrawable dividerAnimation;
	
	HashMap<String, Object> rewardData;
	
	@Override
	public int getLayoutId() {
		return R.layout.activity_layout_signin_everyday;
	}

	@Override
	public void initViews() {
        startDividerAnimation();
        
        loadSignInfo();

        dividerAnimation = (AnimationDrawable) dividerIv.getBackground();
	}

	@Override
	@OnClick({R.id.getRewardBtn, R.id.backBtn})
	public void onClick(View view) {
		if (view.getId() == R.id.getRewardBtn) {
			// With rewardData null a tap does nothing; otherwise rewardStatus 1 opens the result
			// screen and any other value, such as the initial 0, calls signIn.
			if (rewardData != null) {
				if (rewardStatus == 1) {
					Intent intent = new Intent(this, SignInResultActivity.class);
					startActivity(intent);
				} else {
					signIn();
				}
			}
		} else if (view.getId() == R.id.backBtn) {
			onBackPressed();
		}
	}

	final void loadSignInfo() {
		CloudApi.getInstance().getSignList(new SignInInfoCallback(this));
	}
	
	private void signIn() {
		CloudApi.getInstance().signIn(new SignInResultCallback(this));
	}
	
	private void startDividerAnimation() {
		isRequesting = false;
        // The Handler uses the calling thread's looper, so the task runs there 500 ms later, after
        // initViews has returned.
        new Handler().postDelayed(new SignInLoadTask(this), 500);
	}

	boolean isRequesting = false;
}
