/*
 * Screen for binding a phone number together with a password. Pressing the verify-code button
 * stores the typed number in phone and calls CloudApi.isSignupPhoneNumber. Confirm checks the
 * phone, the code and the password, shows a loading dialog and calls CloudApi.verifySmsCode.
 * Results go to callback objects given this activity, and checkVerifyCode sends the stored phone
 * and a code to CloudApi.bindPhone.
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

import com.solbedor.dialog.DialogUtils;
import com.solbedor.api.CloudApi;
import com.solbedor.util.Logger;

public class BindingPhoneActivity extends BaseActivity {
    /**
     * Set only when the verify-code button is pressed, so confirm uses the number from that
     * moment, not the current text of phoneNumberEt. Typing a number without pressing the button
     * leaves it empty, and confirm then reports a missing number.
     */
    private String phone;
    @Bind(R.id.phoneNumberEt)
    EditText phoneNumberEt;
    @Bind(R.id.verifyCodeEt)
    EditText verifyCodeEt;
    @Bind(R.id.getVerifyCodeBtn)
    Button getVerifyCodeBtn;
    @Bind(R.id.passwordEt)
    EditText passwordEt;
    /**
     * Start value of 60 seconds, in a field the countdown handler created below can reach through
     * this activity.
     */
    int countdownSeconds=60;

    @Override
    public int getLayoutId() {
        return R.layout.activity_binding_phone;
    }


    Handler countdownHandler=new BindingPhoneCountdownHandler(this);

    Dialog loadingDialog;
    @Override
    public void initViews() {

    }

    @Override
    @OnClick({R.id.backBtn,R.id.confirmBtn,R.id.getVerifyCodeBtn})
    public void onClick(View view) {
        if(view.getId()==R.id.backBtn){
            onBackPressed();
        }else if(view.getId()==R.id.confirmBtn){
            if(TextUtils.isEmpty(phone)){
                DialogUtils.showError(this,"请输入手机号码");
            }else{
                String verifyCode = verifyCodeEt.getText().toString();
                if(TextUtils.isEmpty(verifyCode)){
                    DialogUtils.showError(this,"请输入验证码");
                }else{
                   String password = passwordEt.getText().toString();
                    if(TextUtils.isEmpty(password)){
                        DialogUtils.showError(this,"请输入密码");
                    }else if(password.length()<6){
                        DialogUtils.showError(this,"密码至少要有6位");
                    }else{
                        bindPhone(verifyCode, password);
                    }
                }
            }
        }else if(view.getId()==R.id.getVerifyCodeBtn){
            Logger.logMessage("++++++++++++");
            phone = phoneNumberEt.getText().toString();
            if(TextUtils.isEmpty(phone)){
                DialogUtils.showError(this,"请输入手机号码");
            }else{
                requestVerifyCode(phone);

            }
        }

    }

    private void requestVerifyCode(String phone) {
        CloudApi.getInstance().isSignupPhoneNumber(phone,new BindingPhoneSignupCallback(this,phone));

    }

    final void checkVerifyCode(String verifyCode){
        CloudApi.getInstance().bindPhone(phone, verifyCode, new BindingPhoneBindCallback(this));

    }

    private void bindPhone(String verifyCode,String password) {
        // The loading dialog is held in a field while the SMS-code check runs. The password is not
        // sent with this request; it travels inside the submit callback.
        loadingDialog= DialogUtils.showLoading(this);
        CloudApi.getInstance().verifySmsCode(phone, verifyCode, new BindingPhoneSubmitCallback(this,password));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }



}
