/*
 * Drives sign-up by phone number in two steps. Tapping the get-code button reads and stores the
 * phone number, then asks the cloud API whether that number is already registered;
 * RegisterCheckCallback handles the answer. Tapping register checks the code and password locally,
 * then shows a loading dialog. It then asks the cloud API to verify the SMS code for the stored
 * number, handing the password to RegisterSmsVerifyCallback.
 */
package com.solbedor.hetao;

import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.avos.avoscloud.AVInstallation;
import com.solbedor.api.CloudApi;
import com.solbedor.dialog.DialogUtils;

public class RegisterActivity extends BaseActivity {
    @Bind(R.id.phoneNumberEt) EditText phoneNumberEt; // 手机号码
    @Bind(R.id.verifyCodeEt) EditText verifyCodeEt; // 验证码
    @Bind(R.id.passwordEt) EditText passwordEt; // 密码
    @Bind(R.id.getVerifyCodeBtn) Button getVerifyCodeBtn;// 获取验证码
    @Bind(R.id.inviteCodeEt) EditText inviteCodeEt; // 邀请码

    Dialog progressDialog;
    /**
     * Set only when the get-code button is tapped. Register verifies the code against this stored
     * value, not the current text box, and it is still null if register is tapped before any code
     * was requested.
     */
    String phoneNumber;//手机号
    int countdownSeconds = 60;
    Handler countdownHandler = new RegisterCountdownHandler(this);
    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initViews() {

    }

    @Override
    @OnClick({R.id.backBtn, R.id.getVerifyCodeBtn, R.id.privacyAgreementTv, R.id.registerClauseTv, R.id.registerBtn})
    public void onClick(View view) {
        if (view.getId() == R.id.backBtn) {
            onBackPressed();
        }
        //隐私协议
        else if (view.getId() == R.id.privacyAgreementTv) {
            // 跳转到WebActivity
            WebActivity.start(this, "隐私协议", "http://t.shop.example/doc/privacy");
        }
        //注册条款
        else if (view.getId() == R.id.registerClauseTv) {
            // 跳转到WebActivity
            WebActivity.start(this, "注册条款", "http://t.shop.example/doc/registration");
        }
        //注册
        else if (view.getId() == R.id.registerBtn) {
            hideKeyboard();
            String password = passwordEt.getText().toString();
            String verifyCode = verifyCodeEt.getText().toString();

            // The checks run in order and stop at the first failure, so only one error shows:
            // empty code, then empty password, then a short password. For example, abc12 (5
            // characters) is rejected and abc123 (6) passes.
            if (TextUtils.isEmpty(verifyCode)) {
                DialogUtils.showError(this, "请输入验证码");
                return;
            } else if (TextUtils.isEmpty(password)) {
                DialogUtils.showError(this, "请输入密码");
                return;
            } else if (password.length() < 6) {
                DialogUtils.showError(this, "密码至少要有6位");
                return;
            } else {
                // The loading dialog is kept in a field rather than a local variable, so code
                // outside this method can reach it.
                progressDialog = DialogUtils.showLoading(this);
                //check sms code
                CloudApi.getInstance().verifySmsCode(phoneNumber, verifyCode, new RegisterSmsVerifyCallback(this, password));
            }
        }
        //获取验证码
        else if (view.getId() == R.id.getVerifyCodeBtn) {
            // The number is saved before the empty check, so an empty entry overwrites any earlier
            // number.
            phoneNumber = phoneNumberEt.getText().toString();

            if (TextUtils.isEmpty(phoneNumber)) {
                DialogUtils.showError(this, "请输入手机号码");
                return;
            } else {
                hideKeyboard();
                checkPhoneNumber();
            }
        }
    }

    private void checkPhoneNumber() {
        CloudApi.getInstance().isSignupPhoneNumber(phoneNumber, new RegisterCheckCallback(this));
    }

    /**
     * Saves the device's current installation record in the background and passes the result to
     * InstallationSaveCallback3. It is package-visible and final.
     */
    final void saveInstallation() {
        AVInstallation.getCurrentInstallation().saveInBackground(new InstallationSaveCallback3(this));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
