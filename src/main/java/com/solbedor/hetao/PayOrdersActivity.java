/*
 * Drives one payment. initViews reads the extras, registers the WeChat-pay result receiver and
 * calls loadSummary, whose callbacks fill each section through the show methods; a show method
 * hides its section when given null. The coupon picker and the pay button both lead back to
 * loadSummary. orderId is shared state: it starts from the extra, is replaced by the id in an
 * order summary, and is sent by refreshOrder, recharge and payOrder.
 */
package com.solbedor.hetao;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.solbedor.api.CloudApi;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.media.PhotoSettings;
import com.solbedor.util.ObjectConverter;
import com.solbedor.util.PreferenceStore;
import com.solbedor.util.ScreenUtils;

/**
 * Pays for the cart's games (extra "games") or for an order placed before (extra
 * "joinGameOrderId"): from the balance, or by first topping the balance up with an outside payment.
 */
public class PayOrdersActivity extends BaseActivity {

    /**
     * Request code for OrderCouponActivity, matched in onActivityResult.
     */
    static final int REQUEST_COUPON = 1;

    @Bind(R.id.bootyLL)
    LinearLayout bootyLL;

    @Bind(R.id.couponRl)
    RelativeLayout couponRl;

    @Bind(R.id.couponTv)
    TextView couponTv;

    @Bind(R.id.discountTv)
    TextView discountTv;

    @Bind(R.id.orderTv)
    TextView orderTv;

    @Bind(R.id.balanceLL)
    LinearLayout balanceLL;

    @Bind(R.id.balanceTv)
    TextView balanceTv;

    @Bind(R.id.otherPayLL)
    LinearLayout otherPayLL;

    @Bind(R.id.otherPayTv)
    TextView otherPayTv;

    @Bind(R.id.radioGroup)
    RadioGroup radioGroup;

    @Bind(R.id.payBtn)
    Button payBtn;

    /**
     * Reassigned by payWithMethod and payOrder, so it always refers to the most recent loading
     * dialog.
     */
    Dialog loadingDialog;

    /**
     * Read only while orderId is empty; once an order exists, loadSummary ignores it.
     */
    List<PhotoSettings> games;

    /**
     * Empty at first for a cart payment. After showOrderSummary fills it, loadSummary refreshes
     * that order instead of placing a new one.
     */
    String orderId;

    /**
     * Null until the user picks a coupon or a coupon summary supplies one. Sent with refreshOrder
     * and payOrder.
     */
    String couponId;

    /**
     * Maps a radio button id to its charge type; the ids are the JSON indexes 0, 1, ... set in
     * showOtherPayMethods. Null when no outside payment is offered.
     */
    HashMap<Integer, String> paymentMethods;

    /**
     * The total_fee of the outside-payment block, or 0 when there is none.
     */
    int payAmount;

    int selectedIndex = 1;

    String extraKey;

    Handler handler = new PayOrdersAlipayHandler(this);

    /**
     * Kept so onDestroy unregisters exactly the receiver registered in initViews.
     */
    private BroadcastReceiver payResultReceiver;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_orders;
    }

    @Override
    public void initViews() {
        Intent intent = getIntent();
        // Unchecked cast: the extra must be a serialized List<PhotoSettings>, or null.
        games = (List<PhotoSettings>) intent.getSerializableExtra("games");
        orderId = intent.getStringExtra("joinGameOrderId");
        payResultReceiver = new PayOrdersWxPayReceiver(this);
        // Registered before the first summary is requested, and unregistered in onDestroy.
        registerReceiver(payResultReceiver, new IntentFilter("android.intent.action.WXPayAction"));
        loadSummary();
    }

    /**
     * A known order is refreshed with the chosen coupon; the cart's games are placed as a new
     * order, each game with its chosen count.
     */
    void loadSummary() {
        // orderId takes priority over games. With neither an orderId nor games, nothing is
        // requested.
        if (!TextUtils.isEmpty(orderId)) {
            CloudApi.getInstance().refreshOrder(orderId, couponId, new PayOrdersSummaryCallbackTwo(this));
        } else if (games != null) {
            HashMap<String, Object> que = new HashMap<>();
            for (PhotoSettings game : games) {
                // Keyed by getTitle with getPosition as the value, so two games with equal titles
                // collapse into one entry and the later one wins.
                que.put(game.getTitle(), game.getPosition());
            }
            CloudApi.getInstance().placeOrder(que, new PayOrdersSummaryCallbackOne(this));
        }
    }

    @Override
    @OnClick({R.id.backBtn, R.id.couponRl, R.id.payBtn})
    public void onClick(View view) {
        if (view.getId() == R.id.backBtn) {
            onBackPressed();
        } else if (view.getId() == R.id.couponRl) {
            Intent intent = new Intent(this, OrderCouponActivity.class);
            intent.putExtra("orderId", orderId);
            intent.putExtra("couponId", couponId);
            startActivityForResult(intent, REQUEST_COUPON);
        } else if (view.getId() == R.id.payBtn) {
            // The summary gives the button its action; until one has come, a tap loads it again.
            loadSummary();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or missing data keeps the current coupon. A returned null couponId is
        // stored as is and sent on the next refresh.
        if (requestCode == REQUEST_COUPON && resultCode == RESULT_OK && data != null) {
            couponId = data.getStringExtra("couponId");
            loadSummary();
        }
    }

    /**
     * The block is rebuilt from scratch, so repeated summaries do not stack up. A null list leaves
     * it empty.
     */
    void showBootySummary(List<HashMap<String, Object>> bootys) {
        bootyLL.removeAllViews();
        if (bootys == null) {
            return;
        }
        for (HashMap<String, Object> booty : bootys) {
            TextView textView = new TextView(this);
            textView.setTextColor(getResources().getColor(R.color.standard_black_font_color));
            textView.setText(summaryText(booty));
            bootyLL.addView(textView);
        }
    }

    void showCouponSummary(HashMap<String, Object> couponSummary) {
        if (couponSummary == null) {
            couponRl.setVisibility(View.GONE);
            return;
        }
        couponRl.setVisibility(View.VISIBLE);
        // The coupon from the summary overwrites the user's pick, so the next loadSummary sends
        // whatever the latest summary chose.
        couponId = ObjectConverter.toText(couponSummary.get("couponId"));
        couponTv.setText(summaryText(couponSummary));
    }

    /**
     * The order summary names the order that placeOrder made, so later refreshes and the payment
     * go to it.
     */
    void showOrderSummary(HashMap<String, Object> orderSummary) {
        if (orderSummary == null) {
            orderTv.setVisibility(View.GONE);
            return;
        }
        String joinGameOrderId = ObjectConverter.toText(orderSummary.get("joinGameOrderId"));
        // An empty or missing id keeps the previous orderId rather than clearing it.
        if (!TextUtils.isEmpty(joinGameOrderId)) {
            orderId = joinGameOrderId;
        }
        orderTv.setVisibility(View.VISIBLE);
        orderTv.setText(summaryText(orderSummary));
    }

    void showPayButton(HashMap<String, Object> buttonAction) {
        // Without an action the button is disabled, so a button left from an earlier summary
        // cannot be tapped.
        if (buttonAction == null) {
            payBtn.setEnabled(false);
            return;
        }
        payBtn.setEnabled(true);
        payBtn.setText(ObjectConverter.toText(buttonAction.get("title")));
        // This replaces the Butter Knife listener, so from now on taps go to the action and no
        // longer to onClick.
        payBtn.setOnClickListener(new PayOrdersActionClickListener(this,
                ObjectConverter.toText(buttonAction.get("action"))));
    }

    /**
     * The difference that the balance does not cover, to be paid with one of the charge methods
     * of the app's configuration.
     */
    void showOtherPayMethods(HashMap<String, Object> otherPayParams) {
        radioGroup.removeAllViews();
        // Cleared first, so a summary without otherPayParams leaves no methods or amount from an
        // earlier summary.
        paymentMethods = null;
        payAmount = 0;
        if (otherPayParams == null) {
            otherPayLL.setVisibility(View.GONE);
            return;
        }
        otherPayLL.setVisibility(View.VISIBLE);
        otherPayTv.setText(summaryText(otherPayParams));
        payAmount = ObjectConverter.toInt(otherPayParams.get("total_fee"), 0);
        String payTypeString = PreferenceStore.getInstance(this).getString("sp_key_app_config_chargeInfo", "");
        // Falls back to one built-in WeChat entry when no charge configuration has been saved.
        if (TextUtils.isEmpty(payTypeString)) {
            payTypeString = "[{\"title\":\"微信支付\",\"subTitle\":\"微信支付\",\"type\":\"wechat\",\"action\":\"\"}]";
        }
        // The last-used charge type, compared with each entry's type to decide which button is
        // checked.
        String payTypeCache = PreferenceStore.getInstance(this).getString("sp_key_rechargeFrom", "");
        paymentMethods = new HashMap<>();
        try {
            JSONArray jsonArray = new JSONArray(payTypeString);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String typeString = jsonObject.optString("type");
                RadioButton radioButton = new RadioButton(this);
                radioButton.setText(jsonObject.optString("title"));
                radioButton.setButtonDrawable(R.drawable.radiobutton_background);
                radioButton.setTextColor(getResources().getColor(R.color.standard_black_font_color));
                radioButton.setLayoutParams(new RadioGroup.LayoutParams(
                        RadioGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(45.0F)));
                radioButton.setBackgroundResource(R.drawable.item_background_top);
                // With no remembered type the first entry is checked. Otherwise only the entry
                // whose type equals it is checked, so a remembered type that is no longer offered
                // leaves nothing checked.
                radioButton.setChecked(TextUtils.isEmpty(payTypeCache) ? i == 0 : payTypeCache.equals(typeString));
                paymentMethods.put(i, typeString);
                // The id is the index, which is how paymentMethods maps a checked id back to its
                // type.
                radioButton.setId(i);
                radioGroup.addView(radioButton);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    void showBalancePay(HashMap<String, Object> balancePayParams) {
        if (balancePayParams == null) {
            balanceLL.setVisibility(View.GONE);
            return;
        }
        balanceLL.setVisibility(View.VISIBLE);
        balanceTv.setText(summaryText(balancePayParams));
    }

    void showDiscountSummary(HashMap<String, Object> discountSummary) {
        if (discountSummary == null) {
            discountTv.setVisibility(View.GONE);
            return;
        }
        discountTv.setVisibility(View.VISIBLE);
        discountTv.setText(summaryText(discountSummary));
    }

    private String summaryText(HashMap<String, Object> summary) {
        // The title and subTitle are joined by two spaces: "Balance" and "10" give "Balance  10".
        return ObjectConverter.toText(summary.get("title")) + "  " + ObjectConverter.toText(summary.get("subTitle"));
    }

    /**
     * Tops the balance up by the difference with the chosen method; PayCreateCallback starts the
     * outside payment.
     */
    void payWithMethod(String payMethod, int amount) {
        loadingDialog = DialogUtils.showLoading(this);
        CloudApi.getInstance().recharge(amount, payMethod, orderId, new PayCreateCallback(this, payMethod));
    }

    void checkRechargeStatus(String outTradeNo) {
        // The same outTradeNo is passed to RechargeStatusCallback along with the activity.
        CloudApi.getInstance().getRechargeStatus(outTradeNo, new RechargeStatusCallback(this, outTradeNo));
    }

    /**
     * Pays the order from the balance (called once the balance covers it).
     */
    final void payOrder() {
        loadingDialog = DialogUtils.showLoading(this);
        // Sends the current couponId and orderId, which come from the latest summary or the user's
        // coupon pick.
        CloudApi.getInstance().payOrder(couponId, orderId, new PayOrdersPaymentCallback(this));
    }

    @Override
    protected void onDestroy() {
        // The null check covers an initViews that never ran; unregisterReceiver throws for a
        // receiver that was never registered.
        if (payResultReceiver != null) {
            unregisterReceiver(payResultReceiver);
        }
        super.onDestroy();
    }
}
