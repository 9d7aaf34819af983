/*
 * Resets a password by SMS code in two steps. Tapping getVerifyCodeBtn saves the phone number and
 * asks CloudApi to send a code. Tapping confirmBtn sends the code and the new password to
 * resetPasswordBySmsCode. Confirm depends on the first step, because it checks the saved
 * phoneNumber field rather than the current text box.
 */
package com.solbedor.hetao;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.solbedor.api.CloudApi;
import com.solbedor.dialog.DialogUtils;

public class ForgetPasswordActivity extends BaseActivity {
    @Bind({R.id.phoneNumberEt})
    EditText phoneNumberEt;
    @Bind({R.id.getVerifyCodeBtn})
    Button getVerifyCodeBtn;
    @Bind({R.id.verifyCodeEt})
    EditText verifyCodeEt;
    @Bind({R.id.passwordEt})
    EditText passwordEt;

    /**
     * Set only when a code is requested. It stays null until then, so confirm stops at the
     * phone-number error.
     */
    String phoneNumber;
    int countdownSeconds = 60;
    /**
     * Both handlers are built with this activity as field initializers, before initViews runs.
     */
    Handler countdownHandler = new VerifyCodeCountdownHandler(this);
    Handler resultHandler = new ResetPasswordHandler(this);
    @Override
    public int getLayoutId() {
        return R.layout.activity_forgetpassword;
    }

    @Override
    public void initViews() {

    }

    @Override
    @OnClick({R.id.backBtn,R.id.confirmBtn,R.id.getVerifyCodeBtn})
    public void onClick(View view) {
        if(view.getId() == R.id.backBtn) {
            this.onBackPressed();
        }else if(view.getId() == R.id.confirmBtn){
            // Example: typing a number but tapping confirm before requesting a code still shows
            // the phone error, because this field is null.
            if(TextUtils.isEmpty(this.phoneNumber)) {
                DialogUtils.showError(this,"请输入手机号码");
                return;
            }
            String verifyCode = this.verifyCodeEt.getText().toString();
            if(TextUtils.isEmpty(verifyCode)) {
                DialogUtils.showError(this,"请输入验证码");
                return;
            }
            String newPassword = this.passwordEt.getText().toString();
            if(TextUtils.isEmpty(newPassword)) {
                DialogUtils.showError(this,"请输入新密码");
                return;
            }
            CloudApi cloudApi = CloudApi.getInstance();
            // No phone number is passed here; the request carries only the code and the new
            // password, and the callback also receives the new password.
            cloudApi.resetPasswordBySmsCode(verifyCode, newPassword, new ResetPasswordResultCallback(this,newPassword));
        }else if(view.getId() == R.id.getVerifyCodeBtn) {
            this.phoneNumber = this.phoneNumberEt.getText().toString();
            if(TextUtils.isEmpty(this.phoneNumber)) {
                DialogUtils.showError(this,"请输入手机号码");
                return;
            }
            this.sendVerifyCode(this.phoneNumber);
        }
    }


    private void sendVerifyCode(String phoneNumber) {
        CloudApi cloudApi = CloudApi.getInstance();
        cloudApi.requestPasswordResetBySmsCode(phoneNumber, new SendVerifyCodeCallback(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
