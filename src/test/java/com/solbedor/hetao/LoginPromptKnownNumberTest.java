/*
 * Types a number that the accounts-known data reports as registered into the first-start prompt,
 * taps the coupon button and confirms the dialog asking to log in. The login screen must then be
 * queued with that number as its phoneNumber extra, which LoginJobsTest shows prefills the phone
 * field.
 */
package com.solbedor.hetao;

import android.content.Intent;

import com.solbedor.api.CloudBackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.solbedor.hetao.AccountTestSupport.click;
import static com.solbedor.hetao.AccountTestSupport.confirmLastDialog;
import static com.solbedor.hetao.AccountTestSupport.waitForDialog;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The first-start login prompt with a number that the backend knows (isSignupPhoneNumber answers 0). */
@RunWith(RobolectricTestRunner.class)
public class LoginPromptKnownNumberTest {

    /**
     * A data set of its own, so isSignupPhoneNumber gives the registered answer here and not the
     * one the accounts data gives.
     */
    @Rule
    public CloudBackendRule cloud = new CloudBackendRule("accounts-known");

    @Test
    public void aKnownNumberIsOfferedTheLoginScreen() {
        LoginDialogActivity activity = Robolectric.buildActivity(LoginDialogActivity.class).setup().get();
        activity.phoneNumberEt.setText("13800000001");
        click(activity.findViewById(R.id.getCouponBtn));
        waitForDialog("该账号已注册，是否立即登录？");
        confirmLastDialog();
        // Read without any idling, so confirming must start LoginActivity at once.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13800000001", next.getStringExtra("phoneNumber"));
    }
}
