/*
 * Runs the balance recharge and recharge record screens against the "pay-unpaid" backend stub,
 * reusing PayJobsTest's setup and teardown and its idleUntil. The recharge test answers the Alipay
 * pay call with a success status and then watches defaultIndex settle. The record test expects an
 * empty adapter and the error pager.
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
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A backend that never reports a recharge as paid, and no recharge records. */
@RunWith(RobolectricTestRunner.class)
public class UnpaidRechargeTest {

    @Rule
    public CloudBackendRule cloud = new CloudBackendRule("pay-unpaid");

    @Before
    public void setUp() {
        // Builds a throwaway PayJobsTest only to run its @Before and @After bodies around this
        // class's tests.
        new PayJobsTest().setUp();
    }

    @After
    public void closeTimedDialogs() {
        new PayJobsTest().closeTimedDialogs();
    }

    @Test
    public void rechargeStatusIsAskedFiveTimesThenLeft() throws InterruptedException {
        BalanceActivity activity = BalanceJobsTest.openBalance();
        // Queues the answer for the next Alipay pay call, so the pay button succeeds client-side
        // while the backend keeps reporting the recharge as unpaid.
        PayTask.answerNextPayForTest("resultStatus={9000};memo={};result={}");
        activity.findViewById(R.id.payBtn).performClick();

        // Waits for defaultIndex to reach 6, then sleeps and drains the main looper once more to
        // show that nothing later moves it.
        idleUntil(() -> activity.defaultIndex == 6);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, activity.defaultIndex);
    }

    @Test
    public void noRechargeRecordsShowTheEmptyPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RechargeRecordActivity.class);
        RechargeRecordActivity activity = Robolectric.buildActivity(RechargeRecordActivity.class, intent).setup().get();

        // An empty record list must make the error pager visible and leave the adapter with no
        // rows.
        idleUntil(() -> activity.mErrorPagerView.getVisibility() == View.VISIBLE);
        assertEquals(0, activity.adapter.getCount());
    }
}
