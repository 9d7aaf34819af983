/*
 * Checks BalanceActivity's recharge flow and RechargeRecordActivity's paging against the pay data,
 * reusing PayJobsTest's setup, teardown and wait helpers. A recharge is tried with a typed amount,
 * with a preset button and with zero. The Alipay result is scripted through
 * PayTask.answerNextPayForTest. Success is seen through the tip dialog and the refresh broadcast.
 */
package com.solbedor.hetao;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.solbedor.api.CloudBackendRule;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.solbedor.hetao.PayJobsTest.idleUntil;
import static com.solbedor.hetao.PayJobsTest.idleUntilDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Topping up the balance and the recharge records. */
@RunWith(RobolectricTestRunner.class)
public class BalanceJobsTest {

    @Rule
    public CloudBackendRule cloud = new CloudBackendRule("pay");

    @Rule
    public RequestLog log = new RequestLog();

    @Before
    public void setUp() {
        // JUnit runs @Before and @After methods only on the test class itself, so a new
        // PayJobsTest instance runs them here.
        new PayJobsTest().setUp();
    }

    @After
    public void closeTimedDialogs() {
        new PayJobsTest().closeTimedDialogs();
    }

    /** The personal tab's balance row: extra balance. */
    static BalanceActivity openBalance() {
        // A balance extra of 5 is shown as ¥5.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BalanceActivity.class).putExtra("balance", 5);
        return Robolectric.buildActivity(BalanceActivity.class, intent).setup().get();
    }

    @Test
    public void typedAmountWithAlipayLeftUnpaidSaysThePaymentFailed() {
        BalanceActivity activity = openBalance();
        assertEquals("¥5", activity.amountTv.getText().toString());
        assertEquals(2, activity.radioGroup.getChildCount());

        activity.amountEt.setText("30");
        // Typing sets amount right away, without any button press.
        assertEquals(30, activity.amount);
        activity.findViewById(R.id.payBtn).performClick();

        // No pay answer was scripted, and the failure tip appears. payOrderInfo still holds the
        // order created for this recharge.
        idleUntilDialog("支付失败");
        assertEquals("recharge1", activity.payOrderInfo);
    }

    @Test
    public void alipayPaidTopsUpAndRefreshesTheBalance() {
        BalanceActivity activity = openBalance();
        activity.findViewById(R.id.amountBtn50).performClick();
        assertEquals(50, activity.amount);
        // Drains the main looper so the preset button's work is done before the pay answer is
        // scripted.
        shadowOf(Looper.getMainLooper()).idle();
        // The scripted answer reports order recharge1 as paid.
        PayTask.answerNextPayForTest("resultStatus={9000};memo={};result={out_trade_no=recharge1}");
        activity.findViewById(R.id.payBtn).performClick();

        idleUntilDialog("充值成功！");
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(sent -> "BroadcastReceiverRefreshCouponCountAndBalance".equals(sent.getAction())));
        // The main screen answers that with the new total (PersonalInfoCallback).
        activity.sendBroadcast(new Intent("BroadcastReceiverRefreshBalance").putExtra("total", 55));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("¥55", activity.amountTv.getText().toString());
    }

    @Test
    public void rechargeOfNothingIsRefused() {
        BalanceActivity activity = openBalance();
        activity.amountEt.setText("0");
        activity.findViewById(R.id.payBtn).performClick();

        idleUntilDialog("充值金额必须大于0");
    }

    @Test
    public void rechargeRecordsPageOnFromTheBalanceScreen() {
        BalanceActivity balance = openBalance();
        balance.findViewById(R.id.rechargeRecordTv).performClick();
        Intent intent = shadowOf(balance).getNextStartedActivity();
        assertEquals(RechargeRecordActivity.class.getName(), intent.getComponent().getClassName());

        RechargeRecordActivity activity = Robolectric.buildActivity(RechargeRecordActivity.class, intent).setup().get();
        // The first page holds one record, and the error pager stays hidden.
        idleUntil(() -> activity.adapter.getCount() == 1);
        assertEquals(View.GONE, activity.mErrorPagerView.getVisibility());

        // The offline load-more fails. The retry must still request page 2, as the logged request
        // shows.
        cloud.offline(activity::onLoadMore);
        activity.onLoadMore();
        idleUntil(() -> activity.adapter.getCount() == 2);
        assertTrue(log.request("getRechargeRecords").contains("\"page\":2"));
    }
}
