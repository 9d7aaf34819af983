/*
 * Runs a signed-in claim of a virtual prize on the winning detail screen against the "recharge"
 * data set. The claim button must ask for a recharge account, and the account chosen there must
 * show on the detail screen. Confirming must then end in the confirmation dialog. The account
 * screen itself never runs: its result is handed straight back with receiveResult, and dialogText
 * is shared with CouponJobsTest.
 */
package com.solbedor.hetao;

import static com.solbedor.hetao.CouponJobsTest.dialogText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.solbedor.api.CloudBackendRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;

/** Claiming a virtual prize: its step asks for a recharge account instead of an address. */
@RunWith(RobolectricTestRunner.class)
public class VirtualPrizeJobsTest {

    @Rule
    public CloudBackendRule cloud = new CloudBackendRule("recharge");

    @Before
    public void signIn() {
        // Runs before each test so the detail request carries a session; the number and password
        // must match a user in the data set.
        cloud.signIn("13800000001", "secret1");
    }

    @Test
    public void virtualPrizeAsksForARechargeAccountAndConfirmsIt() {
        WinningDetailActivity activity = Robolectric.buildActivity(WinningDetailActivity.class,
                new Intent().putExtra("shipId", "s3")).setup().get();
        // The details load asynchronously, so the button text is read only after the scroll view
        // has been made visible.
        CloudBackendRule.idleUntil(() -> activity.scrollView.getVisibility() == View.VISIBLE);
        assertEquals("添加充值信息", activity.confirmReceiptAddressBtn.getText().toString());

        activity.confirmReceiptAddressBtn.performClick();
        ShadowActivity.IntentForResult account = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RechargeAccountActivity.class.getName(), account.intent.getComponent().getClassName());
        assertEquals("WinningDetailActivity", account.intent.getStringExtra("from"));
        HashMap<String, String> saved = new HashMap<>();
        saved.put("cyberId", "cy1");
        saved.put("mobile", "手机号：13800000002");
        saved.put("qq", "QQ号：12345");
        saved.put("other", "其他信息：无");
        // Hands back the map the account screen would return; its labelled strings are shown as
        // given, as the next assert checks.
        shadowOf(activity).receiveResult(account.intent, Activity.RESULT_OK, new Intent().putExtra("map", saved));
        assertEquals("手机号：13800000002", activity.confirmReceiptCyberMobileTv.getText().toString());
        assertEquals(View.VISIBLE, activity.updateCyberinfoBtn.getVisibility());

        // Lets the debounced click from the first performClick re-enable; without this the confirm
        // click could be dropped.
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.confirmAddressBtn).performClick();
        CloudBackendRule.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("地址已确认", dialogText());
    }
}
