/*
 * Finishes a registration for the phone number passed in the "phoneNumber" extra. If the extra is
 * present, an SMS code of type "REGISTER" is requested right away. Register checks the code and
 * password locally, shows a loading dialog, and sends verifySmsCode, which hands the password to
 * CouponRegisterSubmitCallback. saveInstallation saves the current installation in the background
 * through CouponRegisterSaveCallback.
 */
package com.solbedor.hetao;

import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.avos.avoscloud.AVInstallation;
import com.solbedor.api.CloudApi;
import com.solbedor.dialog.DialogUtils;

public class CouponRegisterActivity extends BaseActivity {
	@Bind(R.id.getVerifyCodeBtn)
	Button getVerifyCodeBtn;
	@Bind(R.id.passwordEt)
	EditText passwordEt;
	@Bind(R.id.verifyCodeEt)
	EditText verifyCodeEt;
	@Bind(R.id.phoneNumberHitTv)
	TextView phoneNumberHitTv;

	String phoneNumber;
	/**
	 * The countdown starts at 60. The handler is built at field initialization with a reference to
	 * this activity.
	 */
	int countdown = 60;
	Handler countdownHandler = new CouponRegisterCountdownHandler(this);

	Dialog loadingDialog;

	@Override
	public int getLayoutId() {
		return R.layout.activity_coupon_register;
	}

	@Override
	public void initViews() {
		// Without the extra, phoneNumber stays null and no code is requested at start.
		if (getIntent().hasExtra("phoneNumber")) {
			phoneNumber = getIntent().getStringExtra("phoneNumber");
			sendVerifyCode(phoneNumber);
		}
	}

	private void sendVerifyCode(String phoneNumber2) {
		CloudApi.getInstance().requestSmsCode(phoneNumber2, "REGISTER", new CouponRegisterSendCodeCallback(this,phoneNumber2));
	}

	@Override
	@OnClick({R.id.backBtn,R.id.getVerifyCodeBtn,R.id.registerBtn,R.id.privacyAgreementTv,R.id.registerClauseTv})
	public void onClick(View view) {
		// Checks run in order: empty code, then empty password, then length. A 5-character
		// password such as "abcde" passes the first two checks and stops at length < 6.
		if(view.getId() == R.id.registerBtn){
			hideKeyboard();
			String password = passwordEt.getText().toString();
			String verifyCode = verifyCodeEt.getText().toString();
			
			if (TextUtils.isEmpty(verifyCode)) {
				DialogUtils.showError(this, "请输入验证码");
				return;
			} else if (TextUtils.isEmpty(password)) {
				DialogUtils.showError(this, "请输入密码");
				return;
			} else if (password.length() < 6) {
				DialogUtils.showError(this, "密码至少要有6位");
				return;
			} else{
				// The dialog is kept in loadingDialog so it can be dismissed after the request
				// completes.
				loadingDialog = DialogUtils.showLoading(this);
				
				CloudApi.getInstance().verifySmsCode(phoneNumber, verifyCode, new CouponRegisterSubmitCallback(this,password));
			}
		} else if(view.getId() == R.id.getVerifyCodeBtn){
			// Resends to the same phoneNumber, which is null if the extra was missing.
			sendVerifyCode(phoneNumber);
		} else if(view.getId() == R.id.privacyAgreementTv){
			WebActivity.start(this, "隐私协议", "http://t.app.example/doc/privacy");
		} else if(view.getId() == R.id.registerClauseTv){
			WebActivity.start(this, "注册条款", "http://t.app.example/doc/registration");
		} else if(view.getId() == R.id.backBtn){
			onBackPressed();
		}
	}
	
	final void saveInstallation(){
		AVInstallation.getCurrentInstallation().saveInBackground(new CouponRegisterSaveCallback(this));
	}
}
