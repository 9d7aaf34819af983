/*
 * Takes the cloud function's prepay response for a balance top-up, stores the order number on the
 * activity and launches Alipay or WeChat Pay with the returned authString. Alipay runs on a new
 * thread through AlipayRunnable and reports back through the activity's handler. The WeChat
 * outcome arrives later as a broadcast to WxPayResultReceiver. Both routes then query the order
 * status with the payOrderInfo stored here.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.util.Logger;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;

import org.json.JSONObject;

class BalancePrepayCallback extends FunctionCallback<HashMap<String, Object>> {
  final BalanceActivity activity;

  BalancePrepayCallback(BalanceActivity paramBalanceActivity) {
    this.activity = paramBalanceActivity;
  }

  public void done(HashMap<String, Object> paramHashMap, AVException paramAVException) {
    startPayment(paramHashMap, paramAVException);
  }

  public void startPayment(HashMap<String, Object> paramHashMap, AVException paramAVException) {
    // The dialog is dismissed before the outcome is checked, so it closes on success and on
    // failure alike.
    DialogUtils.dismissDialog(this.activity.loadingDialog, this.activity);
    if (paramAVException == null && paramHashMap != null) {
      Logger.logMap(paramHashMap);
      try {
        String str1 = ObjectConverter.toText(paramHashMap.get("authString"));
        // This must be set before payment starts, because the Alipay handler and the WeChat
        // receiver both read payOrderInfo to query the order.
        this.activity.payOrderInfo = ObjectConverter.toText(paramHashMap.get("out_trade_no"));
        // Any payType other than the exact string alipay takes the WeChat branch.
        if ("alipay".equals(this.activity.payType)) {
          new Thread(new AlipayRunnable(this, str1)).start();
        } else {
          // WeChat pay: the auth string is a JSON object with the payment request fields
          JSONObject localJSONObject = new JSONObject(str1);
          String sign = localJSONObject.optString("sign");
          localJSONObject.optString("return_code");
          String partnerId = localJSONObject.optString("partnerid");
          String packageValue = localJSONObject.optString("package");
          String appId = localJSONObject.optString("appid");
          String timeStamp = localJSONObject.optString("timestamp");
          String nonceStr = localJSONObject.optString("noncestr");
          String prepayId = localJSONObject.optString("prepayid");
          com.tencent.mm.opensdk.openapi.IWXAPI wxApi = com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(this.activity, null);
          wxApi.registerApp("YOUR_WECHAT_APP_ID");
          com.tencent.mm.opensdk.modelpay.PayReq payRequest = new com.tencent.mm.opensdk.modelpay.PayReq();
          payRequest.appId = appId;
          payRequest.partnerId = partnerId;
          payRequest.prepayId = prepayId;
          payRequest.packageValue = packageValue;
          payRequest.nonceStr = nonceStr;
          payRequest.timeStamp = timeStamp;
          payRequest.sign = sign;
          wxApi.sendReq(payRequest);
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    } else {
      activity.showError(paramAVException);
    }
  }
}
