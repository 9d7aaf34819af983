/*
 * Signs a user in with mobile number and password, or through QQ, Weibo or WeChat, all dispatched
 * from one onClick by view id. Password, QQ and Weibo logins go to the LeanCloud user class
 * AVUserInfo, using callback objects built with this activity. WeChat instead sends an
 * authorization request through the WeChat SDK and depends on a broadcast receiver that is
 * registered on the first WeChat tap and removed in onDestroy. When the launching intent carries a
 * non-empty phoneNumber, the number is prefilled, register and forgot-password are hidden, and
 * exitLogin later returns to MainActivity instead of going back.
 */
package com.solbedor.hetao;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;

import com.avos.avoscloud.AVInstallation;
import com.avos.avoscloud.AVUser;
import com.solbedor.leancloud.entity.AVUserInfo;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.util.ActivityStack;
import com.solbedor.util.CommonUtils;
import com.solbedor.util.Logger;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 登陆页面
 *
 */
public class LoginActivity extends BaseActivity {

    @Bind(R.id.titleTv)
    TextView titleTv;
    @Bind(R.id.registerBtn)
    Button registerBtn;
    @Bind(R.id.forgetPasswordTv)
    TextView forgetPasswordTv;
    @Bind(R.id.mobilePhoneNumberEt)
    EditText mobilePhoneNumberEt;
    @Bind(R.id.passwordEt)
    EditText passwordEt;
    @Bind(R.id.loginBtn)
    Button loginBtn;
    /**
     * Set only when a non-empty phoneNumber extra was passed in; read by exitLogin.
     */
    private boolean phoneNumberPrefilled = false;
    /**
     * Stays null until the first WeChat tap. A non-null value means the receiver is registered,
     * and onDestroy relies on that.
     */
    private BroadcastReceiver wechatLoginReceiver;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initViews() {
        // If the extra is present but null or empty, the normal layout is kept and the flag stays
        // false.
        if (getIntent().hasExtra("phoneNumber")) {
            String phoneNumber = getIntent().getStringExtra("phoneNumber");
            if (!TextUtils.isEmpty(phoneNumber)) {
                registerBtn.setVisibility(View.GONE);
                forgetPasswordTv.setVisibility(View.GONE);
                mobilePhoneNumberEt.setText(phoneNumber);
                passwordEt.requestFocus();
                phoneNumberPrefilled = true;
            }
        }
    }

    @Override
    @OnClick({ R.id.qqBtn, R.id.wechatBtn, R.id.sinaBtn, R.id.backBtn, R.id.loginBtn, R.id.registerBtn,
            R.id.forgetPasswordTv })
    public void onClick(View view) {
        super.onClick(view);

        if (view.getId() == R.id.qqBtn) {// 登录QQ
            ShareSDK.initSDK(this);
            Platform qq = ShareSDK.getPlatform(QQ.NAME);
            loginWithPlatform(qq, "qq");
        } else if (view.getId() == R.id.wechatBtn) {// 登录微信
            // Checked before the receiver is registered, so on a device without WeChat the user
            // gets an error dialog and no receiver is created.
            boolean isPaySupported = CommonUtils.isWechatReady(this);
            if (!isPaySupported) {
                DialogUtils.showError(this, "您当前没有安装微信，请安装微信后再操作。");
            } else {
                // Registered before sendReq so the login broadcast has a listener when it arrives.
                // Repeat taps do not register it twice.
                registerWxLoginReceiver();
                IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
                api.registerApp("YOUR_WECHAT_APP_ID");

                // 获取授权
                SendAuth.Req req = new SendAuth.Req();
                // The scope asks for user-info access. WeChat returns the state value unchanged
                // with its response.
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_solbedor";
                api.sendReq(req);// 向微信请求授权

            }
        } else if (view.getId() == R.id.sinaBtn) {// 登录微博
            ShareSDK.initSDK(this);
            Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
            loginWithPlatform(weibo, "weibo");
        } else if (view.getId() == R.id.backBtn) {// 返回
            onBackPressed();
        } else if (view.getId() == R.id.loginBtn) {// 登录
            String phoneNumber = mobilePhoneNumberEt.getText().toString();
            String password = passwordEt.getText().toString();
            // The phone number is checked first, so when both fields are empty only the phone
            // number error is shown.
            if (TextUtils.isEmpty(phoneNumber)) {
                DialogUtils.showError(this, "请输入手机号码");
            } else if (TextUtils.isEmpty(password)) {
                DialogUtils.showError(this, "请输入密码");
            } else {
                AVUserInfo.loginByMobilePhoneNumberInBackground(phoneNumber, password, new LoginCallback(this));
            }
        } else if (view.getId() == R.id.registerBtn) {// 注册
            Intent intent = new Intent(this, RegisterActivity.class);
            startActivity(intent);
        } else if (view.getId() == R.id.forgetPasswordTv) {// 忘记密码
            Intent intent = new Intent(this, ForgetPasswordActivity.class);
            startActivity(intent);
        }
    }

    /**
     * With a valid platform that already stores a user id, the stored token, expiry and id go
     * straight to LeanCloud as third-party auth data, and no platform UI is shown. The provider
     * string, "qq" or "weibo", names the auth platform.
     */
    private void loginWithPlatform(Platform platform, String provider) {
        if (platform.isValid()) {
            Logger.logMessage(provider);
            String openId = platform.getDb().getUserId();
            if (!TextUtils.isEmpty(openId)) {
                String token = platform.getDb().getToken();
                // The long expiry value from the platform's stored data is passed as its decimal
                // string.
                String timestamp = String.valueOf(platform.getDb().getExpiresTime());
                AVUser.AVThirdPartyUserAuth authInfo = new AVUser.AVThirdPartyUserAuth(token, timestamp, provider, openId);
                AVUserInfo.loginWithAuthData(AVUserInfo.class, authInfo, new ThirdPartyLoginCallback(this, platform));
                return;
            }
        }
        // Reached both when the platform is not valid and when it is valid but has an empty user
        // id. showUser(null) starts authorization and a user-info fetch, and the results go to
        // ThirdPartyAuthListener.
        platform.setPlatformActionListener(new ThirdPartyAuthListener(this, provider));
        platform.showUser(null);
    }

    /**
     * 注册广播接收器接收源于微信的登录信息
     */
    private void registerWxLoginReceiver() {
        // The null check keeps repeat WeChat taps from registering a second receiver for the same
        // action.
        if (wechatLoginReceiver == null) {
            wechatLoginReceiver = new WxLoginReceiver(this);
            IntentFilter intentFilter = new IntentFilter("android.intent.action.WXLoginAction");
            registerReceiver(wechatLoginReceiver, intentFilter);
        }
    }

    final void saveInstallation() {
        AVInstallation.getCurrentInstallation().saveInBackground(new InstallationSaveCallback(this));
    }

    final void exitLogin() {
        // A prefilled number means the activity was opened to confirm a known account, so leaving
        // goes back to MainActivity through ActivityStack instead of a single back press.
        if (phoneNumberPrefilled) {
            ActivityStack.getInstance().returnTo(MainActivity.class);
        } else {
            onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that was never
        // registered, so the call runs only after a WeChat tap has created one.
        if (wechatLoginReceiver != null) {
            unregisterReceiver(wechatLoginReceiver);
        }
    }
}
