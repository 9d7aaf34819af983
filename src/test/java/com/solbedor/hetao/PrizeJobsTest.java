/*
 * Drives the prize-claim screen and the recharge-account screen under Robolectric, with a user
 * signed in on the CloudBackendRule backend. Each test builds an activity from an Intent, then
 * waits with CloudBackendRule.idleUntil until the backend reply has reached the views or the
 * activity. It then clicks buttons and checks views, result intents, dialogs and broadcasts.
 * Dialog text is read through CouponJobsTest.dialogText, which looks at the latest dialog, so a
 * test resets ShadowDialog before waiting for the next one.
 */
package com.solbedor.hetao;

import static com.solbedor.hetao.CouponJobsTest.dialogText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.solbedor.api.CloudBackendRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;

/** Claiming a prize and the recharge account, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PrizeJobsTest {

    @Rule
    public CloudBackendRule cloud = new CloudBackendRule("records");

    @Before
    public void signIn() {
        cloud.signIn("13800000001", "secret1");
    }

    @Test
    public void prizeScreenShowsStepsTakesAnotherAddressAndConfirms() {
        // shipId s2 picks the prize record the screen loads; it is the same id that
        // WinningRecordActivity passes along in RecordJobsTest.
        Intent start = new Intent().putExtra("shipId", "s2");
        WinningDetailActivity activity = Robolectric.buildActivity(WinningDetailActivity.class, start).setup().get();
        // The wait on the scroll view's visibility lets the backend reply fill the views before
        // any assertion reads them.
        CloudBackendRule.idleUntil(() -> activity.scrollView.getVisibility() == View.VISIBLE);

        assertEquals("确认收货地址", activity.lotteryTitleIv02.getText().toString());
        assertEquals("小明", activity.confirmReceiptAddressNameTv.getText().toString());
        assertEquals(View.VISIBLE, activity.useOtherBtn.getVisibility());
        assertEquals("顺丰", activity.expressInfoNameTv.getText().toString());
        assertEquals("小米手环", activity.titleTv.getText().toString());

        // another address: the address list in select mode, its choice comes back as "map"
        activity.useOtherBtn.performClick();
        // The click must start AddressManagerActivity for a result with isSelect true.
        // receiveResult then hands back a HashMap under "map", and the screen copies its name and
        // address into the views at once, with no backend wait.
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AddressManagerActivity.class.getName(), chooser.intent.getComponent().getClassName());
        assertTrue(chooser.intent.getBooleanExtra("isSelect", false));
        HashMap<String, String> address = new HashMap<>();
        address.put("addressId", "a2");
        address.put("name", "小红");
        address.put("phone", "13800000002");
        address.put("address", "上海市浦东新区");
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().putExtra("map", address));
        assertEquals("小红", activity.confirmReceiptAddressNameTv.getText().toString());
        assertEquals("上海市浦东新区", activity.confirmReceiptAddressDescTv.getText().toString());

        // Runs any main-thread work still posted before the confirm click.
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.confirmAddressBtn).performClick();
        CloudBackendRule.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("地址已确认", dialogText());

        // receipt
        ShadowDialog.reset();
        ShadowLooper.idleMainLooper();
        // Once the address is confirmed, the receipt button must be showing.
        assertEquals(View.VISIBLE, activity.confirmReceiptBtn.getVisibility());
        activity.confirmReceiptBtn.performClick();
        CloudBackendRule.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("已确认收货", dialogText());
    }

    @Test
    public void rechargeAccountFromThePrizeScreenReturnsTheSavedAccount() {
        // A from extra naming WinningDetailActivity plus a cyberId selects the path where saving
        // finishes the activity with a result. The third test, without from, gets a success dialog
        // instead.
        Intent start = new Intent().putExtra("from", "WinningDetailActivity").putExtra("cyberId", "cy1");
        RechargeAccountActivity activity = Robolectric.buildActivity(RechargeAccountActivity.class, start).setup().get();
        ((EditText) activity.findViewById(R.id.mobileEt)).setText("13800000002");
        ((EditText) activity.findViewById(R.id.qqEt)).setText("12345");
        activity.findViewById(R.id.saveBtn).performClick();
        // isFinishing turns true once the save reply arrives and the activity finishes; the result
        // code and intent are read only after that.
        CloudBackendRule.idleUntil(activity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result map carries the cyberId from the start intent and the typed values prefixed
        // with their labels, so a typed 12345 comes back as QQ号：12345.
        HashMap<?, ?> map = (HashMap<?, ?>) shadowOf(activity).getResultIntent().getSerializableExtra("map");
        assertEquals("cy1", map.get("cyberId"));
        assertEquals("手机号：13800000002", map.get("mobile"));
        assertEquals("QQ号：12345", map.get("qq"));
    }

    @Test
    public void rechargeAccountFromTheAddressListIsPrefilledAndRefreshesTheList() {
        // A cyberInfo map in the intent, with no from extra, fills the fields from its entries, as
        // the qqEt check shows.
        HashMap<String, Object> cyberInfo = new HashMap<>();
        cyberInfo.put("cyberId", "cy1");
        cyberInfo.put("mobile", "13800000002");
        cyberInfo.put("qq", "12345");
        cyberInfo.put("other", "无");
        RechargeAccountActivity activity = Robolectric.buildActivity(RechargeAccountActivity.class,
                new Intent().putExtra("cyberInfo", cyberInfo)).setup().get();
        assertEquals("12345", ((EditText) activity.findViewById(R.id.qqEt)).getText().toString());

        activity.findViewById(R.id.saveBtn).performClick();
        // The wait ends on the BroadcastReceiverRefreshAddress broadcast sent after a successful
        // save; the success dialog is already up by then.
        CloudBackendRule.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(i -> "BroadcastReceiverRefreshAddress".equals(i.getAction())));
        assertEquals("修改成功", dialogText());
    }
}
