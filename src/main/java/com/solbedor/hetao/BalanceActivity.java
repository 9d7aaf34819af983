/*
 * Lets the user top up a balance and pick a payment method. initViews shows the balance passed in,
 * highlights the first preset amount, builds payment radio buttons from stored config, and
 * registers receivers for payment results and balance updates. onClick keeps amount in step with
 * the highlighted preset or the typed value. The pay button validates amount and method, remembers
 * the method, then calls CloudApi.recharge. payTypeMap links each radio button id to its type
 * string, so initPayTypes has to run before any pay click.
 */
package com.solbedor.hetao;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.solbedor.util.CommonUtils;
import com.solbedor.util.Logger;
import com.solbedor.util.ObjectConverter;
import com.solbedor.util.PreferenceStore;
import com.solbedor.util.ScreenUtils;

public class BalanceActivity extends BaseActivity {

    /**
     * Starts at 10 to match the preset that initViews highlights with selectAmountButton(0).
     */
    int amount = 10;
    String payType = "";

    String payOrderInfo;

    @Bind({R.id.amountBtn10, R.id.amountBtn20, R.id.amountBtn50, R.id.amountBtn100, R.id.amountBtn200})
    List<Button> buttons;

    @Bind(R.id.amountEt)
    EditText amountEt;

    @Bind(R.id.amountTv)
    TextView amountTv;

    @Bind(R.id.wechatPayRbtn)
    RadioButton wechatPayRbtn;

    @Bind(R.id.alipayRbtn)
    RadioButton alipayRbtn;

    @Bind(R.id.radioGroup)
    RadioGroup radioGroup;

    Dialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_balance;
    }

    private HashMap<Integer, String> payTypeMap;

    @Override
    public void initViews() {
        // Falls back to 0 when the intent carries no "balance" extra, which shows as "¥0".
        int balance = getIntent().getIntExtra("balance", 0);
        amountTv.setText("¥" + balance);
        selectAmountButton(0);
        initPayTypes();
        amountEt.addTextChangedListener(new AmountTextWatcher(this));
        registerReceivers();
    }

    @Override
    @OnClick({R.id.amountBtn10, R.id.amountBtn20, R.id.amountBtn50, R.id.amountBtn100, R.id.amountBtn200, R.id.backBtn, R.id.payBtn, R.id.amountEt, R.id.rechargeRecordTv})
    public void onClick(View view) {
        if (view.getId() == R.id.amountBtn10) {
            amount = 10;
            selectAmountButton(0);
        } else if (view.getId() == R.id.amountBtn20) {
            amount = 20;
            selectAmountButton(1);
        } else if (view.getId() == R.id.amountBtn50) {
            amount = 50;
            selectAmountButton(2);
        } else if (view.getId() == R.id.amountBtn100) {
            amount = 100;
            selectAmountButton(3);
        } else if (view.getId() == R.id.amountBtn200) {
            amount = 200;
            selectAmountButton(4);
        } else if (view.getId() == R.id.amountEt) {
            // Index 5 is past the last preset, so the text field turns red and every button goes
            // gray. The amount then comes from the typed text, falling back to 0 when the text
            // doesn't convert.
            selectAmountButton(5);
            amount = ObjectConverter
                    .toInt(amountEt.getText(), 0);
        } else if (view.getId() == R.id.backBtn) {
            onBackPressed();
        } else if (view.getId() == R.id.payBtn) {
            // Catches zero from empty or unconvertible typed input, as well as negative values.
            if (amount <= 0) {
                DialogUtils
                        .showError(this, "充值金额必须大于0");
                return;
            }
            // Radio button ids are the config indexes set in initPayTypes, so the id is directly
            // the map key. With nothing checked the id is -1, the lookup returns null, and the
            // empty check below reports it.
            int id = radioGroup.getCheckedRadioButtonId();
            Logger.logMessage("id" + id);
            payType = payTypeMap.get(id);
            Logger.logMessage("id" + payType);
            // initPayTypes reads this key to preselect the same method the next time the screen
            // opens.
            PreferenceStore.getInstance(this).putString("sp_key_rechargeFrom", payType);
            if (TextUtils.isEmpty(payType)) {
                DialogUtils
                        .showError(this, "请选择支付方式");
                return;
            } else if ("wechat".equals(payType) && !CommonUtils.isWechatReady(this)) {
                DialogUtils
                        .showError(this, "您当前没有安装微信，请安装微信后再操作。");
                return;
            }
            loadingDialog = DialogUtils.showLoading(this);
            CloudApi.getInstance().recharge(amount, payType, null,
                    new BalancePrepayCallback(this));
        } else if (view.getId() == R.id.rechargeRecordTv) {
            startActivity(new Intent(this, RechargeRecordActivity.class));
        }
    }

    /**
     * which is a preset index 0–4 into buttons, or any larger value to mean the typed field, so
     * exactly one of the six controls ends up with the red border. For example, which = 2 reddens
     * the 50 button and grays the other four buttons and the text field.
     */
    private void selectAmountButton(int which) {
        if (which >= buttons.size()) {
            amountEt
                    .setBackgroundResource(R.drawable.btn_red_border_background);
        } else {
            amountEt
                    .setBackgroundResource(R.drawable.btn_gray_border_background);
        }
        for (int i = 0; i < buttons.size(); i++) {
            Button button = buttons.get(i);
            if (which == i) {
                button.setBackgroundResource(R.drawable.btn_red_border_background);
                button.setTextColor(getResources().getColor(R.color.standard_red_font_color));
            } else {
                button.setBackgroundResource(R.drawable.btn_gray_border_background);
                button.setTextColor(getResources().getColor(R.color.edittext_hint_color));
            }
        }
    }

    private BroadcastReceiver payResultReceiver;
    private BroadcastReceiver balanceReceiver;

    /**
     * Payment results arrive on one action and balance updates on another. Both receivers are kept
     * in fields so that onDestroy can unregister them.
     */
    private void registerReceivers() {
        this.payResultReceiver = new WxPayResultReceiver(this);
        IntentFilter paymentReceiverFilter = new IntentFilter("android.intent.action.WXPayAction");
        registerReceiver(payResultReceiver, paymentReceiverFilter);
        this.balanceReceiver = new RefreshBalanceReceiver();
        IntentFilter receiverFilter = new IntentFilter(
                "BroadcastReceiverRefreshBalance");
        registerReceiver(this.balanceReceiver, receiverFilter);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, and null-checked in case initViews never reached
        // registerReceivers.
        if (payResultReceiver != null) {
            unregisterReceiver(payResultReceiver);
        }
        if (balanceReceiver != null) {
            unregisterReceiver(balanceReceiver);
        }
        super.onDestroy();
    }

    class RefreshBalanceReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without a "total" extra are ignored, so the shown balance is only
            // replaced by a value that was actually sent.
            if ("BroadcastReceiverRefreshBalance".equals(intent.getAction()) && intent.hasExtra("total")) {
                int balance = intent.getIntExtra("total", 0);
                amountTv.setText("¥" + balance);
            }
        }
    }

    Handler handler = new BalancePayHandler(this);

    int defaultIndex = 1;

    /**
     * The order id goes both to the request and to the callback object.
     */
    final void queryOrderStatus(String orderId) {
        CloudApi.getInstance().getRechargeStatus(orderId,
                new BalanceRechargeCallback(this, orderId));
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every event with key code 66, whether press or release, is consumed after hiding the
        // keyboard, so it never reaches the focused view.
        if (event.getKeyCode() == 66) {
            hideKeyboard();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private void initPayTypes() {
        String payTypeString = PreferenceStore
                .getInstance(this).getString("sp_key_app_config_chargeInfo", "");
        // With no stored config, the screen falls back to a single wechat entry.
        if (TextUtils.isEmpty(payTypeString)) {
            payTypeString = "[{\"title\":\"微信支付\",\"subTitle\":\"微信支付\",\"type\":\"wechat\",\"action\":\"\"}]";
        }
        // Clears earlier buttons so that a rebuild does not duplicate entries.
        radioGroup.removeAllViews();
        try {
            JSONArray jsonArray = new JSONArray(payTypeString);
            // Created only after the JSON parses; on a parse failure the catch blocks leave it as
            // it was.
            payTypeMap = new HashMap<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                String item = jsonArray.optString(i);
                JSONObject jsonObject = new JSONObject(item);
                String titleString = jsonObject.optString("title");
                String typeString = jsonObject.optString("type");
                RadioButton radioButton = new RadioButton(this);
                radioButton.setText(titleString);
                radioButton.setButtonDrawable(R.drawable.radiobutton_background);
                radioButton.setTextSize(14);
                radioButton.setTextColor(getResources().getColor(R.color.standard_black_font_color));

                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(
                        RadioGroup.LayoutParams.MATCH_PARENT,
                        ScreenUtils.dpToPx(45.0F));
                radioButton.setLayoutParams(layoutParams);
                radioButton.setBackgroundResource(R.drawable.item_background_top);
                // Preselection rule: with a cached type, only the entry whose type equals it is
                // checked, and none is checked if nothing matches; with no cache, the first entry
                // is checked. For example, entries wechat and alipay with cached "alipay" check
                // button 1 and produce the map {0: wechat, 1: alipay}.
                String payTypeCache = PreferenceStore
                        .getInstance(this).getString("sp_key_rechargeFrom", "");
                if (!TextUtils.isEmpty(payTypeCache)) {
                    if (payTypeCache.equals(typeString)) {
                        radioButton.setChecked(true);
                    }
                } else if (i == 0) {
                    radioButton.setChecked(true);
                }
                payTypeMap.put(i, typeString);
                // Using the loop index as the view id keeps it equal to the payTypeMap key that
                // onClick reads.
                radioButton.setId(i);
                radioGroup.addView(radioButton);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
