/*
 * Exercises sign-up, the new-user login prompt and password reset against CloudBackendRule with
 * "accounts", with nobody signed in at the start. Each flow fills the fields and clicks through
 * AccountTestSupport. It then checks either a validation dialog right after the click or, through
 * waitForDialog, the success dialog once the backend answers. Code 123456 completes the flows; a
 * newly registered account gets uid 1002, while the 13800000001 account is 1001.
 */
package com.solbedor.hetao;

import android.content.Intent;
import android.view.KeyEvent;

import com.solbedor.api.CloudBackendRule;
import com.solbedor.leancloud.entity.AVUserInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static com.solbedor.hetao.AccountTestSupport.dismissLastDialog;
import static com.solbedor.hetao.AccountTestSupport.click;
import static com.solbedor.hetao.AccountTestSupport.confirmLastDialog;
import static com.solbedor.hetao.AccountTestSupport.lastDialogText;
import static com.solbedor.hetao.AccountTestSupport.waitForDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RegisterJobsTest {

    @Rule
    public CloudBackendRule cloud = new CloudBackendRule("accounts");

    @Test
    public void loginPromptSendsANewNumberToTheCouponSignUp() {
        LoginDialogActivity activity = Robolectric.buildActivity(LoginDialogActivity.class).setup().get();
        // An invalid number clears the field and turns the title into an error; typing a new
        // number restores the title.
        activity.phoneNumberEt.setText("123");
        click(activity.findViewById(R.id.getCouponBtn));
        assertEquals("请输入正确的手机号码", activity.phoneNumberTitleTv.getText().toString());
        assertEquals("", activity.phoneNumberEt.getText().toString());

        activity.phoneNumberEt.setText("13900000002");
        assertEquals("输入手机号码领取新手礼包", activity.phoneNumberTitleTv.getText().toString());
        click(activity.findViewById(R.id.getCouponBtn));
        // The coupon sign-up starts only after the backend reply, so the wait peeks without
        // removing the intent that the next line takes.
        CloudBackendRule.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CouponRegisterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13900000002", next.getStringExtra("phoneNumber"));
    }

    @Test
    public void loginPromptAsksBeforeClosing() {
        LoginDialogActivity activity = Robolectric.buildActivity(LoginDialogActivity.class).setup().get();
        // Back goes straight to onKeyDown and raises a confirmation instead of finishing; the
        // dialog's cancelBtn is what finishes the screen.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("您还有未领取的新手礼包，确认放弃吗？", lastDialogText());
        assertFalse(activity.isFinishing());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.cancelBtn));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void couponSignUpSendsTheCodeRegistersAndSignsIn() {
        Intent intent = new Intent().putExtra("phoneNumber", "13900000002");
        CouponRegisterActivity activity = Robolectric.buildActivity(CouponRegisterActivity.class, intent).setup().get();
        // Opening the screen sends the code by itself, so the hint fills in and the code button
        // locks without any click.
        CloudBackendRule.idleUntil(() -> activity.phoneNumberHitTv.getText().length() > 0);
        assertEquals("已发送验证码至13900000002", activity.phoneNumberHitTv.getText().toString());
        assertFalse(activity.getVerifyCodeBtn.isClickable());

        activity.passwordEt.setText("newpass1");
        click(activity.findViewById(R.id.registerBtn));
        // With a password but no code, the register click stops at a prompt.
        assertEquals("请输入验证码", lastDialogText());

        activity.verifyCodeEt.setText("123456");
        click(activity.findViewById(R.id.registerBtn));
        waitForDialog("登录成功");
        assertEquals(1002, AVUserInfo.getCurrentUser(AVUserInfo.class).getUid());
        dismissLastDialog();
        // The BroadcastReceiverLoginCouponTips broadcast must have been sent by the time the
        // success dialog is dismissed.
        assertTrue(shadowOf(activity.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "BroadcastReceiverLoginCouponTips".equals(i.getAction())));
    }

    @Test
    public void registerChecksThePasswordLengthAndOpensTheTerms() {
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        activity.phoneNumberEt.setText("13900000002");
        click(activity.getVerifyCodeBtn);
        // The button locking shows that the code request has been answered.
        CloudBackendRule.idleUntil(() -> !activity.getVerifyCodeBtn.isClickable());

        activity.verifyCodeEt.setText("123456");
        // Five characters is under the six-character minimum.
        activity.passwordEt.setText("12345");
        click(activity.findViewById(R.id.registerBtn));
        assertEquals("密码至少要有6位", lastDialogText());

        activity.passwordEt.setText("newpass1");
        click(activity.findViewById(R.id.registerBtn));
        waitForDialog("登录成功");
        assertEquals(1002, AVUserInfo.getCurrentUser(AVUserInfo.class).getUid());

        click(activity.findViewById(R.id.registerClauseTv));
        assertEquals(WebActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void forgotPasswordResetsAndOffersToSignIn() {
        ForgetPasswordActivity activity = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        click(activity.findViewById(R.id.confirmBtn));
        assertEquals("请输入手机号码", lastDialogText());

        activity.phoneNumberEt.setText("13800000001");
        click(activity.getVerifyCodeBtn);
        waitForDialog("验证码已发送");
        activity.verifyCodeEt.setText("123456");
        activity.passwordEt.setText("secret1");
        click(activity.findViewById(R.id.confirmBtn));
        waitForDialog("重置密码成功，是否直接登录？");
        // The reset does not sign the user in by itself; only confirming the dialog does, which
        // the wait below observes.
        assertNull(AVUserInfo.getCurrentUser(AVUserInfo.class));

        confirmLastDialog();
        CloudBackendRule.idleUntil(() -> AVUserInfo.getCurrentUser(AVUserInfo.class) != null);
        // Signing in with the reset password returns the existing account, uid 1001.
        assertEquals(1001, AVUserInfo.getCurrentUser(AVUserInfo.class).getUid());
    }
}
