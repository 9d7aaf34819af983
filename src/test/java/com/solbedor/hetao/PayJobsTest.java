/*
 * Robolectric tests for paying for the cart or an existing order, with CloudBackendRule built
 * under the name "pay". setUp stores two outside payment methods and an empty recharge source in
 * preferences. payCart then saves one cart row and opens PayOrdersActivity with the cart, while
 * payOrderLink opens it with an order id. Outside payment answers come from
 * PayTask.answerNextPayForTest and from intents built by wechatPayAnswer, and results are checked
 * through tip dialogs, started intents, the cart store and activity fields. idleUntil here
 * advances the looper's clock alongside real time, since payment work runs on other threads and
 * through timed tips. The @After step waits for timed tip dialogs to close.
 */
package com.solbedor.hetao;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.solbedor.api.CloudBackendRule;
import com.solbedor.coupon.DbHelper;
import com.solbedor.coupon.OrderDao;
import com.solbedor.hetao.wxapi.WXPayEntryActivity;
import com.solbedor.media.PhotoSettings;
import com.solbedor.util.PreferenceStore;
import com.solbedor.util.ScreenUtils;
import com.tencent.mm.opensdk.channel.a.a;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;

import java.io.Serializable;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Paying for the cart or an order: the summary, the coupon choice, balance and outside payments, WeChat's answer. */
@RunWith(RobolectricTestRunner.class)
public class PayJobsTest {

    @Rule
    public CloudBackendRule cloud = new CloudBackendRule("pay");

    @Rule
    public RequestLog log = new RequestLog();

    @Before
    public void setUp() {
        // ScreenUtils needs the application context before any screen measures its layout.
        ScreenUtils.setAppContext(RuntimeEnvironment.getApplication());
        // The stored list fixes the order of the payment choices, Alipay then WeChat, which sets
        // the two radio buttons and the first, checked method.
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).putString("sp_key_app_config_chargeInfo",
                "[{\"title\":\"支付宝\",\"type\":\"alipay\"},{\"title\":\"微信支付\",\"type\":\"wechat\"}]");
        // An empty recharge source is the default for each test; the WeChat test overrides it
        // before it opens the screen.
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).putString("sp_key_rechargeFrom", "");
    }

    /** The cart's pay button: extra games, the cart rows as OrderDao stores them. */
    private PayOrdersActivity payCart() {
        // DbHelper gets its context before OrderDao is used, since the order store lives in its
        // database.
        DbHelper.setAppContext(RuntimeEnvironment.getApplication());
        PhotoSettings row = new PhotoSettings();
        row.setTag("item1");
        row.setTitle("game1");
        row.setUrl("iPhone");
        row.setPath("http://cdn/1.png");
        // The position of 2 is the count that appears as "2人次" in the order summary.
        row.setPosition(2);
        // The store is emptied before saving, so exactly one row is passed and the count checks in
        // later tests start from 1.
        OrderDao.getInstance().deleteOrders(OrderDao.getInstance().getOrders());
        OrderDao.getInstance().saveOrder(row);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayOrdersActivity.class);
        // The list is passed as Serializable under "games", matching how the cart screen hands its
        // rows over.
        intent.putExtra("games", (Serializable) OrderDao.getInstance().getOrders());
        PayOrdersActivity activity = Robolectric.buildActivity(PayOrdersActivity.class, intent).setup().get();
        // Opening with games creates the order asynchronously; orderId set to "order1" marks that
        // the summary is ready.
        idleUntil(() -> "order1".equals(activity.orderId));
        return activity;
    }

    private PayOrdersActivity payOrderLink() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayOrdersActivity.class);
        intent.putExtra("joinGameOrderId", "order1");
        PayOrdersActivity activity = Robolectric.buildActivity(PayOrdersActivity.class, intent).setup().get();
        // An order opened by id already has a coupon chosen, so the wait ends when couponId
        // reaches "coupon1".
        idleUntil(() -> "coupon1".equals(activity.couponId));
        return activity;
    }

    /** Runs the main looper, its clock following the real one, until the condition holds. */
    static void idleUntil(BooleanSupplier condition) {
        // Allows 10 seconds of wall time. The condition is tested before any idling, so the call
        // returns at once if it already holds.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Each round advances the looper's clock by 20 ms and then sleeps 20 ms, so both
            // delayed looper work and results posted from other threads move forward.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static String dialogText(Dialog dialog) {
        // Returns null for no dialog or for a dialog without a tip view, so it can be applied to
        // any shown dialog.
        TextView tip = dialog == null ? null : (TextView) dialog.findViewById(R.id.tipTextView);
        return tip == null ? null : tip.getText().toString();
    }

    static void idleUntilDialog(String text) {
        // Only the latest dialog is checked, so a tip covered by a newer dialog does not satisfy
        // this wait.
        idleUntil(() -> text.equals(dialogText(ShadowDialog.getLatestDialog())));
    }

    /** The tip dialogs close on a timer of their own: let them close before the next test's looper. */
    @After
    public void closeTimedDialogs() {
        // The wait ends only when no dialog that has tip text is still showing; other dialogs are
        // ignored.
        idleUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing() && dialogText(d) != null));
    }

    @Test
    public void cartIsPlacedAsAnOrderWithItsSummary() {
        PayOrdersActivity activity = payCart();

        assertEquals("iPhone 第12期  2人次", ((TextView) activity.bootyLL.getChildAt(0)).getText().toString());
        assertEquals("充值并支付", activity.payBtn.getText().toString());
        // A cart of 2 entries leads to a pay amount of 1 here, and the pay button label is the
        // recharge-and-pay one because an outside top-up is needed.
        assertEquals(1, activity.payAmount);
        assertEquals(2, activity.radioGroup.getChildCount());
        assertEquals("alipay", activity.paymentMethods.get(activity.radioGroup.getCheckedRadioButtonId()));
    }

    @Test
    public void alipayLeftUnpaidSaysThePaymentFailed() {
        PayOrdersActivity activity = payCart();
        activity.payBtn.performClick();

        // With no payment answer set, the outside payment does not succeed, and the screen shows
        // its failure tip.
        idleUntilDialog("支付失败");
        // The top-up record "recharge1" was already created and stays in extraKey, and the cart
        // row is kept because the order was not paid.
        assertEquals("recharge1", activity.extraKey);
        assertEquals(1, OrderDao.getInstance().getOrderCount());
    }

    @Test
    public void alipayPaidTopsUpThenPaysTheOrderAndShowsTheResult() {
        PayOrdersActivity activity = payCart();
        // Sets the answer the next PayTask payment returns, naming "recharge1" as its trade number
        // so it matches the top-up created on pay.
        PayTask.answerNextPayForTest("resultStatus={9000};memo={};result={out_trade_no=recharge1}");
        activity.payBtn.performClick();

        // peek leaves the intent in the queue so the next line can still pop it.
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("order1", next.getStringExtra("orderId"));
        // A paid order empties the cart store, and the pay screen finishes after starting the
        // result screen.
        assertEquals(0, OrderDao.getInstance().getOrderCount());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void wechatPayNeedsTheWechatApp() {
        // Set before payCart so the screen reads the WeChat source when it opens; with no WeChat
        // app installed in the test device, pay shows the install tip.
        PreferenceStore.getInstance(RuntimeEnvironment.getApplication()).putString("sp_key_rechargeFrom", "wechat");
        PayOrdersActivity activity = payCart();
        activity.payBtn.performClick();

        idleUntilDialog("您当前没有安装微信，请安装微信后再操作。");
    }

    @Test
    public void orderLinkPaysFromTheBalance() {
        PayOrdersActivity activity = payOrderLink();
        assertEquals("红包  -¥1", activity.couponTv.getText().toString());
        assertEquals("优惠  -¥1", activity.discountTv.getText().toString());
        // On this path paymentMethods stays null and pay goes straight to the balance, ending with
        // the success tip.
        assertNull(activity.paymentMethods);

        activity.payBtn.performClick();
        idleUntilDialog("支付成功");
    }

    @Test
    public void couponRowChoosesACouponAndRefreshesTheOrder() {
        PayOrdersActivity activity = payCart();
        activity.couponRl.performClick();
        // The coupon row starts the coupon list for a result, passing the current order id.
        Intent choose = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(OrderCouponActivity.class.getName(), choose.getComponent().getClassName());
        assertEquals("order1", choose.getStringExtra("orderId"));

        // Delivers the chosen coupon as the activity result; the screen then reloads the order,
        // and the pay button switches to the confirm-pay label when the order no longer needs an
        // outside top-up.
        shadowOf(activity).receiveResult(choose, Activity.RESULT_OK, new Intent().putExtra("couponId", "coupon1"));
        idleUntil(() -> "确认支付".equals(activity.payBtn.getText().toString()));
        assertEquals("红包  -¥1", activity.couponTv.getText().toString());
    }

    @Test
    public void couponChoiceReturnsTheRowOrNone() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderCouponActivity.class)
                .putExtra("orderId", "order1").putExtra("couponId", "coupon1");
        OrderCouponActivity activity = Robolectric.buildActivity(OrderCouponActivity.class, intent).setup().get();
        idleUntil(() -> activity.couponAdapter.getCount() == 1);
        cloud.offline(activity::onLoadMore);
        activity.onLoadMore();
        idleUntil(() -> activity.couponAdapter.getCount() == 2);
        assertTrue(log.request("getCouponsWithJoinGameOrderId").contains("\"page\":2"));

        // Clicking list position 1 with no view returns that coupon's id, its price of 1 and its
        // title as the result extras.
        activity.mXListView.performItemClick(null, 1, 0);
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("coupon1", result.getStringExtra("couponId"));
        assertEquals(1, result.getIntExtra("couponPrice", 0));
        assertEquals("满2减1", result.getStringExtra("couponTitle"));

        activity.rightTextBtn.performClick();
        // The right text button returns "-1" as the coupon id, meaning no coupon.
        assertEquals("-1", shadowOf(activity).getResultIntent().getStringExtra("couponId"));
    }

    /** WeChat's answer to a payment, as the WeChat app sends it to WXPayEntryActivity. */
    private static Intent wechatPayAnswer(int errCode) {
        // Builds the intent the SDK receiver in WXPayEntryActivity reads: token, SDK version,
        // sender package, checksum, a command type of 5 and the error code under test.
        return new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_sdkVersion", 1)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", a.a(null, 1, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", 5)
                .putExtra("_wxapi_baseresp_errcode", errCode);
    }

    @Test
    public void wechatAnswerReachesThePayScreen() {
        PayOrdersActivity activity = payCart();
        // Setting extraKey by hand stands in for a top-up in flight, so the answer can be matched
        // without tapping pay.
        activity.extraKey = "recharge1";

        // An answer with code -2 must reach the open pay screen and show the failure tip; the
        // answer with code 0 that follows must open the result screen.
        Robolectric.buildActivity(WXPayEntryActivity.class, wechatPayAnswer(-2)).setup();
        idleUntilDialog("支付失败");

        Robolectric.buildActivity(WXPayEntryActivity.class, wechatPayAnswer(0)).setup();
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(PayResultActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void payResultListsTheJoinedNumbers() {
        // Registers the one-row screenshot provider so the result screen's image query finds a
        // screenshot.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new GoodsJobsTest.ScreenshotStore());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayResultActivity.class).putExtra("orderId", "order1");
        PayResultActivity activity = Robolectric.buildActivity(PayResultActivity.class, intent).setup().get();
        // Right after setup, before the answer has been handled, the adapter has no items at all,
        // not an empty list.
        assertNull(activity.adapter.getItems());

        idleUntil(() -> activity.adapter.getCount() == 1);
        assertEquals("iPhone", activity.adapter.getItems().get(0).get("title"));

        // a screenshot taken on the result is reported with the order
        activity.getContentResolver().notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        // Waits until the logged request exists; the checks then read it for the CAPTURE action
        // and the order id.
        idleUntil(() -> log.request("createUserBehavior") != null);
        assertTrue(log.request("createUserBehavior").contains("\"CAPTURE\""));
        assertTrue(log.request("createUserBehavior").contains("order1"));

        // Continue finishes the result screen and sends the broadcast that moves the main screen
        // to the official tab.
        activity.headerHolder.continueBtn.performClick();
        assertTrue(activity.isFinishing());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(sent -> "goToOfficial".equals(sent.getAction())));
    }
}
