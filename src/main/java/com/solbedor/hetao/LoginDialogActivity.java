/*
 * A dialog-styled screen that offers QQ, Weibo and WeChat login, plus a phone-number field for
 * claiming a coupon. All button clicks arrive at onClick and are dispatched by view id. QQ and
 * Weibo go through loginWithPlatform, which reuses stored platform credentials when it can and
 * otherwise starts ShareSDK authorization. WeChat sends an auth request and waits for a broadcast
 * on a receiver that is registered once and unregistered in onDestroy. The close button and the
 * back key both open the same give-up confirmation.
 */
package com.solbedor.hetao;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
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
import com.solbedor.api.CloudApi;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.leancloud.entity.AVUserInfo;
import com.solbedor.util.CommonUtils;
import com.solbedor.util.Logger;

public class LoginDialogActivity extends BaseActivity {
    /**
     * Stays null until the first WeChat tap, which is how registerWxLoginReceiver and onDestroy
     * know whether a registration exists.
     */
    private BroadcastReceiver wxLoginReceiver;
	@Bind(R.id.phoneNumberEt) EditText phoneNumberEt;
    @Bind(R.id.phoneNumberTitleTv) TextView phoneNumberTitleTv;

    @Override
    @OnClick({R.id.wechatBtn, R.id.qqBtn, R.id.getCouponBtn, R.id.sinaBtn, R.id.closeBtn})
    public void onClick(View v) {
        if (v.getId() == R.id.qqBtn) {
            ShareSDK.initSDK(this);
            Platform qqPlatform = ShareSDK.getPlatform(QQ.NAME);
            loginWithPlatform(qqPlatform, "qq");
        } else if (v.getId() == R.id.wechatBtn) {
            // Returns before the receiver is registered, so a missing WeChat install leaves no
            // receiver behind.
            if (!CommonUtils.isWechatReady(this)) {
                DialogUtils.showError(this, "您当前没有安装微信，请安装微信后再操作。");
                return;
            }
            registerWxLoginReceiver();
            com.tencent.mm.opensdk.openapi.IWXAPI api = com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
            api.registerApp("YOUR_WECHAT_APP_ID");

            com.tencent.mm.opensdk.modelmsg.SendAuth.Req req = new com.tencent.mm.opensdk.modelmsg.SendAuth.Req();
            // snsapi_userinfo asks for profile access, and the state value is sent along with the
            // request.
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_login";
            api.sendReq(req);
        } else if (v.getId() == R.id.sinaBtn) {
            ShareSDK.initSDK(this);
            Platform sinaPlatform = ShareSDK.getPlatform(SinaWeibo.NAME);
            loginWithPlatform(sinaPlatform, "weibo");
        } else if (v.getId() == R.id.getCouponBtn) {
            // Empty input is ignored silently. A malformed number turns the title red, replaces it
            // with a prompt and clears the field, so the user retypes from scratch.
            String phoneNumber = phoneNumberEt.getText().toString();
            if (TextUtils.isEmpty(phoneNumber)) {
                return;
            }
            if (!CommonUtils.isPhoneNumber(phoneNumber)) {
            	phoneNumberTitleTv.setTextColor(getResources().getColor(R.color.standard_red_font_color));
                phoneNumberTitleTv.setText("请输入正确的手机号码");
                phoneNumberEt.setText("");
                return;
            }
            // The signup check runs asynchronously, and the callback is given the number so it can
            // act on it when the result arrives.
            CloudApi.getInstance().isSignupPhoneNumber(phoneNumber, new PhoneCheckCallback(this, phoneNumber));
        } else if (v.getId() == R.id.closeBtn) {
            showGiveUpDialog();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_dialog;
    }
    
    @Override
    public void initViews() {
    	phoneNumberEt.addTextChangedListener(new PhoneTextWatcher(LoginDialogActivity.this));
    }
    
    
    /**
     * A valid platform with a non-empty stored user id logs straight into the cloud user. It uses
     * the stored token, the expiry converted to a string, authType and the user id, then returns.
     * Every other case attaches PlatformAuthListener and calls showUser(null) to authorize and
     * fetch the current user.
     */
    private void loginWithPlatform(Platform p, String authType) {
        if (p.isValid()) {
            Logger.logMessage(authType);
            if (!TextUtils.isEmpty(p.getDb().getUserId())) {
                AVUserInfo.loginWithAuthData(AVUserInfo.class, new AVUser.AVThirdPartyUserAuth(
                        p.getDb().getToken(),
                        String.valueOf(p.getDb().getExpiresTime()),
                        authType, p.getDb().getUserId()), new PlatformLoginCallback(this, p));
                return;
            }
        }
        p.setPlatformActionListener(new PlatformAuthListener(this, authType));
        p.showUser(null);
    }

    private void registerWxLoginReceiver() {
        // The null check stops a second registration when WeChat is tapped again.
        if (wxLoginReceiver == null) {
            wxLoginReceiver = new WxLoginReceiver2(this);
            IntentFilter filter = new IntentFilter("android.intent.action.WXLoginAction");
            registerReceiver(wxLoginReceiver, filter);
        }
    }

    final void saveInstallation() {
        final AVInstallation ins = AVInstallation.getCurrentInstallation();
        ins.saveInBackground(new InstallationSaveCallback2(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only when a WeChat tap actually registered the receiver.
        if (wxLoginReceiver != null) {
            unregisterReceiver(wxLoginReceiver);    	
       }
    }

    private void showGiveUpDialog() {
        DialogUtils.showConfirmWithCancel(this, "您还有未领取的新手礼包，确认放弃吗？", "不要了", "我要领",
        		new ExitDialogCallback(this),
        		new CloseDialogCallback(this));
    }

    @Override
    public boolean onKeyDown(int keyCoder, KeyEvent event) {
        boolean result=false;
        // Returning true for the back key consumes it, so the default back action does not run and
        // the give-up dialog is shown instead.
        if (keyCoder == KeyEvent.KEYCODE_BACK) {
            result = true;
            showGiveUpDialog();
        }
        return result;
    }
}
