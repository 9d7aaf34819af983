/*
 * Abstract base for the app's screens. onCreate adds the screen to ActivityStack, inflates the
 * layout from getLayoutId, binds views with ButterKnife and then calls initViews, so subclasses
 * can use their bound views there. A receiver for the new-coupon broadcast is registered in
 * onCreate and onResume and unregistered in onStop and onDestroy, so it only listens while the
 * screen is started. On that broadcast, fetchCoupons asks CloudApi for coupon notices tagged with
 * the subclass name. A coupon dialog shown from onActivityResult survives the next onResume and is
 * passed to DialogUtils.dismissDialog on each later resume, while showError turns AVException
 * codes into user messages.
 */
package com.solbedor.hetao;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.avos.avoscloud.AVException;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.dialog.PersonalCouponDialog;
import com.solbedor.leancloud.entity.AVUserInfo;
import com.solbedor.api.CloudApi;
import com.solbedor.util.ActivityStack;
import com.solbedor.util.CommonUtils;
import com.solbedor.util.Logger;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener{

    private CouponTipReceiver couponReceiver;
    /**
     * Simple name of the runtime subclass, for example "ClassifyActivity" for that screen;
     * fetchCoupons sends it as the tag of the coupon request.
     */
    public String tag=this.getClass().getSimpleName();
    List<HashMap<String,Object>> couponList;
    Dialog couponDialog;
    /**
     * Set true in onActivityResult right after the coupon dialog is shown. onActivityResult runs
     * before onResume, so this lets that dialog survive the onResume that follows, which then
     * clears the flag.
     */
    boolean couponDialogJustShown;
    /**
     * Assigned only after initViews returns, so it is still null while a subclass's initViews
     * runs.
     */
    Activity activity;
    /**
     * Returning 0 skips setContentView, but ButterKnife.bind and initViews still run afterwards.
     */
    public abstract int getLayoutId();
    public abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStack.getInstance().addActivity(this);
        if(getLayoutId()!=0) {
            setContentView(getLayoutId());
        }
        // Binding has to come after setContentView and before initViews, so that the @Bind fields
        // are already set when initViews uses them.
        ButterKnife.bind(this);
        initViews();
        activity=this;
        registerCouponReceiver();

    }

    @Override
    public void onClick(View view) {

    }

    private void registerCouponReceiver() {
        // onCreate and onResume both call this, and the null check keeps them from registering a
        // second receiver while one is already registered.
        if(couponReceiver == null) {
            couponReceiver =new CouponTipReceiver();
            IntentFilter filter = new IntentFilter(
                    "BroadcastReceiverNewCouponTip");
            registerReceiver(couponReceiver,  filter);
        }
    }

    @Override
    public void onBackPressed() {
        // Broadcast on every back press, before super finishes the screen; the screen leaves
        // ActivityStack only on this path, not in onDestroy.
        sendBroadcast(new Intent("BroadcastReceiverRefreshAllEvents"));
        super.onBackPressed();
        ActivityStack.getInstance().removeActivity(this);
    }

    class CouponTipReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The IntentFilter already limits deliveries to this action, and the check repeats
            // that limit inside the receiver.
            if ("BroadcastReceiverNewCouponTip".equals(action)) {
                fetchCoupons();
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onStop has normally unregistered and nulled the receiver already, and unregistering a
        // receiver that is not registered throws IllegalArgumentException.
        if(couponReceiver!=null) {
            unregisterReceiver(couponReceiver);
            couponReceiver =null;
        }
        // Drops the reference so the finishing screen no longer holds the dialog.
        couponDialog=null;
    }

    @Override
    protected void onStop() {
        super.onStop();
        Logger.logMessage("onStop");
        // From here until onResume registers a new receiver, coupon broadcasts are not received.
        if(couponReceiver!=null) {
            unregisterReceiver(couponReceiver);
            couponReceiver=null;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        Logger.logMessage("onResume");
        registerCouponReceiver();
        // A dialog still referenced is dismissed on resume, unless onActivityResult showed it
        // during this same return to the screen.
        if(couponDialog!=null && !couponDialogJustShown){
            DialogUtils.dismissDialog(couponDialog,activity);
        }
        couponDialogJustShown=false;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Logger.logMessage("onRestart");

    }

    protected void showError(AVException avException) {
        if(avException!=null){
            Logger.logMessage("error"+avException.getMessage());
            StringBuffer errorMessage=new StringBuffer();
            // Example: code 210 gives the password-mismatch message followed by "  (210)". An
            // unlisted code such as 999 gives getMessage() followed by "  (999)".
            if(avException.getCode()== 0){
                errorMessage.append("网络错误，请检查网络后重试");
            }else if(avException.getCode()== 1){
                // the server may wrap its message in a JSON object with an "error" field
                String message;
                try {
                    // Example: a localized message of {"error":"bad phone"} shows "bad phone
                    // (1)". Text that is not JSON throws JSONException and the raw message is
                    // used. JSON without an "error" field gives an empty string, which also falls
                    // back to the raw message.
                    JSONObject jsonObject = new JSONObject(avException.getLocalizedMessage());
                    message=jsonObject.optString("error");
                    if(TextUtils.isEmpty(message)){
                        message=avException.getLocalizedMessage();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    message=avException.getLocalizedMessage();
                }
                errorMessage.append(message);
            }else if(avException.getCode()== 124){
                errorMessage.append("网络错误，请稍后重试");
            }else if(avException.getCode()== 126){
                errorMessage.append("登录失败，请重新登录");
            }else if(avException.getCode()== 127){
                errorMessage.append("当前手机号码无效");
            }else if(avException.getCode()== 141){
                errorMessage.append("网络错误，请稍后重试");
            }else if(avException.getCode()== 142){
                errorMessage.append("网络错误，请稍后重试");
            }else if(avException.getCode()== 201){
                errorMessage.append("密码不能为空");
            }else if(avException.getCode()== 202){
                errorMessage.append("用户名已经被占用");
            }else if(avException.getCode()== 210){
                errorMessage.append("用户名和密码不匹配");
            }else if(avException.getCode()== 211){
                errorMessage.append("登录失败，请重新登录");
            }else if(avException.getCode()== 214){
                errorMessage.append("手机号码已被注册");
            }else if(avException.getCode()==503){
                errorMessage.append("网络错误，请稍后重试");
            } else{
                errorMessage.append(avException.getMessage());
            }
            // Every branch ends with two spaces and the code in parentheses, so the user always
            // sees the numeric code.
            errorMessage.append("  ");
            errorMessage.append("(").append(avException.getCode()).append(")");
            DialogUtils.showError(this,errorMessage.toString());

        }
    }
    protected void showToast(String text){
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    protected void hideKeyboard() {
        View view = getCurrentFocus();
        // With no focused view there is no window token and nothing happens; the flag value 2 is
        // passed straight to hideSoftInputFromWindow.
        IBinder token = view != null ? view.getWindowToken() : null;
        if(token != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(token, 2);
        }
    }
    private void fetchCoupons(){
        // Without a current user no request is made, and the coupon broadcast is ignored.
        if(AVUserInfo.getCurrentAVUserInfo()!=null) {
            Logger.logMessage("tag" + tag);
            CloudApi.getInstance().getCouponNotice(tag, new BaseCouponNoticeCallback(this));
        }
    }

    // shows the pending coupon dialog once the overlay permission has been granted
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles request code 10. The dialog appears only on API 23 or higher when overlay
        // drawing is now allowed and couponList has entries; on older versions nothing is shown
        // here.
        if(requestCode==10){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(this)) {
                    if(!CommonUtils.isListEmpty(couponList)){
                        couponDialog= PersonalCouponDialog.getInstance().showPersonalCouponDialog(activity,couponList);
                        couponDialogJustShown=true;
                    }
                }
            }
        }

    }

}
