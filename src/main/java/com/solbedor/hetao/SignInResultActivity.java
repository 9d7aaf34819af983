/*
 * Shows the sign-in result layout with no setup and closes via onBackPressed on a close-button
 * tap, after the base class handles the click.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.OnClick;

public class SignInResultActivity extends BaseActivity {

	@Override
	public int getLayoutId() {
		return R.layout.activity_signin_result;
	}


	@Override
	public void initViews() {
		
	}
	
	@Override
	@OnClick({R.id.closeBtn})
	public void onClick(View view) {
		super.onClick(view);
		if (view.getId() == R.id.closeBtn) {
			onBackPressed();
		}
	}
	
}
