/*
 * Signs in through LoginActivity and LoginDialogActivity against the accounts data: by phone and
 * password, and through QQ, Weibo and WeChat. Third-party logins read their platform user id and
 * token from a properties file whose path goes into the system property sharesdk.accounts; the
 * @After method clears it so that no later test finds an account file. WeChat's answer is handed
 * in by building WXEntryActivity with the intent the WeChat app would send, after which the login
 * screen's receiver gets the code. Success is seen as a success dialog, a current AVUserInfo user,
 * or the screen finishing.
 */
package com.solbedor.hetao;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import com.avos.avoscloud.AVInstallation;
import com.solbedor.api.CloudBackendRule;
import com.solbedor.hetao.wxapi.WXEntryActivity;
import com.solbedor.leancloud.entity.AVUserInfo;
import com.tencent.mm.opensdk.channel.a.a;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileWriter;

import static com.solbedor.hetao.AccountTestSupport.dismissLastDialog;
import static com.solbedor.hetao.AccountTestSupport.click;
import static com.solbedor.hetao.AccountTestSupport.lastDialogText;
import static com.solbedor.hetao.AccountTestSupport.waitForDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    @Rule
    public CloudBackendRule cloud = new CloudBackendRule("accounts");
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void forgetAccounts() {
        // System properties outlive a test, and the TemporaryFolder file they point at is deleted
        // after each one.
        System.clearProperty("sharesdk.accounts");
    }

    /**
     * Both fields are filled on every call, so an empty string tests the field checks.
     */
    private static void type(LoginActivity activity, String phone, String password) {
        activity.mobilePhoneNumberEt.setText(phone);
        activity.passwordEt.setText(password);
        click(activity.loginBtn);
    }

    @Test
    public void phoneLoginChecksFieldsSignsInAndGoesBack() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(activity, "", "secret1");
        // The missing-phone tip is read at once, with no waiting, even though a password was
        // given.
        assertEquals("请输入手机号码", lastDialogText());

        type(activity, "13800000001", "secret1");
        // Sign-in answers arrive asynchronously, so the dialog is awaited rather than read.
        waitForDialog("登录成功");
        assertEquals(1001, AVUserInfo.getCurrentUser(AVUserInfo.class).getUid());
        // Signing in also saves the installation, and the test waits until it has an object id.
        CloudBackendRule.idleUntil(() -> AVInstallation.getCurrentInstallation().getObjectId() != null);

        dismissLastDialog();
        // The screen finishes only when the success dialog is dismissed.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void prefilledPhoneLoginWithWrongPasswordShowsTheMappedError() {
        // A phoneNumber extra prefills the field and hides the register button.
        Intent intent = new Intent().putExtra("phoneNumber", "13800000001");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        assertEquals("13800000001", activity.mobilePhoneNumberEt.getText().toString());
        assertEquals(View.GONE, activity.registerBtn.getVisibility());

        type(activity, "13800000001", "wrong");
        // The backend error code 210 is shown with its message and the code in brackets.
        waitForDialog("用户名和密码不匹配 (210)");
        assertNull(AVUserInfo.getCurrentUser(AVUserInfo.class));
        // A failed login leaves no current user and keeps the screen open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void qqLoginSignsInWithThePlatformAccount() throws Exception {
        File accounts = folder.newFile("accounts.properties");
        try (FileWriter out = new FileWriter(accounts)) {
            // Keys are the platform name followed by userId and token; this file holds a QQ
            // account only.
            out.write("QQ.userId=qq-open-id\nQQ.token=qq-token\n");
        }
        System.setProperty("sharesdk.accounts", accounts.getPath());
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        click(activity.findViewById(R.id.qqBtn));
        // Finishing is the only sign of success awaited here; the user's object id is checked
        // afterwards.
        CloudBackendRule.idleUntil(activity::isFinishing);
        AVUserInfo user = AVUserInfo.getCurrentUser(AVUserInfo.class);
        assertNotNull(user.getObjectId());
    }

    @Test
    public void loginPromptSignsInWithWeiboAndCloses() throws Exception {
        File accounts = folder.newFile("accounts.properties");
        try (FileWriter out = new FileWriter(accounts)) {
            out.write("SinaWeibo.userId=weibo-uid\nSinaWeibo.token=weibo-token\n");
        }
        System.setProperty("sharesdk.accounts", accounts.getPath());
        LoginDialogActivity activity = Robolectric.buildActivity(LoginDialogActivity.class).setup().get();

        click(activity.findViewById(R.id.sinaBtn));
        CloudBackendRule.idleUntil(activity::isFinishing);
        assertNotNull(AVUserInfo.getCurrentUser(AVUserInfo.class).getObjectId());
    }

    @Test
    public void wechatLoginNeedsTheAppAndThenSignsInWithTheAnswersCode() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(activity.findViewById(R.id.wechatBtn));
        // Robolectric has no WeChat package installed, so the WeChat button shows only the install
        // tip.
        assertEquals("您当前没有安装微信，请安装微信后再操作。", lastDialogText());

        // What the WeChat app would deliver: its answer to WXEntryActivity, which broadcasts the code
        // to the receiver that the login screen listens with.
        activity.registerReceiver(new WxLoginReceiver(activity), new IntentFilter("android.intent.action.WXLoginAction"));
        // errCode 0 marks the answer as a success carrying the code wx-code.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "wx-code";
        Bundle bundle = new Bundle();
        // toBundle writes the answer's fields into the bundle that becomes the intent's extras.
        resp.toBundle(bundle);
        String content = "weixin://sendresp?appid=wx";
        // The checksum extra is made from the same content, version value and package name as the
        // other extras.
        Intent answer = new Intent(activity, WXEntryActivity.class).putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_wxapi_command_type", 1)
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", 0x27000D41)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", a.a(content, 0x27000D41, "com.tencent.mm"));
        // Only setup() is needed: WXEntryActivity handles the answer while it is created, and the
        // broadcast reaches the receiver registered above.
        Robolectric.buildActivity(WXEntryActivity.class, answer).setup();

        CloudBackendRule.idleUntil(activity::isFinishing);
        assertNotNull(AVUserInfo.getCurrentUser(AVUserInfo.class).getObjectId());
    }
}
