/*
 * Handles the server reply that creates a payment and launches the chosen wallet. It closes the
 * loading dialog, re-enables the pay button and saves the merchant trade number on the activity.
 * For "alipay" the auth string goes to AlipayPayRunnable on a new thread; any other method parses
 * it as JSON and sends a WeChat PayReq built from its fields. PayOrdersAlipayHandler and
 * PayOrdersWxPayReceiver later pass the saved extraKey to checkRechargeStatus.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.util.Logger;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Only the exact string "alipay" takes the Alipay path; every other payMethod is treated as
 * WeChat.
 */
class PayCreateCallback extends FunctionCallback{    final PayOrdersActivity activity;    final String payMethod;    PayCreateCallback(PayOrdersActivity activity,String payMethod){this.activity = activity;        this.payMethod = payMethod;}@Override	public void done(Object object, AVException e) {		handleCreateResult((HashMap<String,Object>) object,e);
		
	}	public void handleCreateResult(HashMap<String,Object> params, AVException e) {
		// The dialog and button are reset before the result is checked, so a failed create still
		// lets the user tap pay again.
		DialogUtils.dismissDialog(activity.loadingDialog,activity);        activity.payBtn.setClickable(true);		if(e == null && params!=null){
        			Logger.logMap(params);
            			// Any exception in this block, such as authString not being valid JSON on
            			// the WeChat path, is caught and only printed; the user sees no error
            			// message.
            			try {				String authString = ObjectConverter.toText(params.get("authString"));
                // extraKey must be set before the wallet starts, because both result paths read it
                // to check the recharge.
                activity.extraKey = ObjectConverter.toText(params.get("out_trade_no")); // 商户订单号
				// PayTask.pay blocks until the Alipay flow ends, so it runs on its own thread.
				if("alipay".equals(payMethod)){					Runnable payRunnable = new AlipayPayRunnable(this,authString);
					Thread payThread = new Thread(payRunnable);
					// optString returns an empty string for a missing key, so absent fields are
					// sent blank rather than failing.
					payThread.start();				}else{					JSONObject json = new JSONObject(authString);										String sign = json.optString("sign");					String return_code = json.optString("return_code");		        	String partnerid = json.optString("partnerid");		        	String packageValue = json.optString("package");		        	String appid = json.optString("appid");		        	String timestamp = json.optString("timestamp");		        	String noncestr = json.optString("noncestr");		        	String prepayid = json.optString("prepayid");				            com.tencent.mm.opensdk.openapi.IWXAPI api = com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(activity, null);		            api.registerApp("YOUR_WECHAT_APP_ID");
						com.tencent.mm.opensdk.modelpay.PayReq req = new com.tencent.mm.opensdk.modelpay.PayReq();
                    req.appId = appid;          //应用id
			        req.partnerId = partnerid;  //商家号
			        req.prepayId = prepayid;    //预支付交易单号
			        req.packageValue = packageValue;
			        req.nonceStr = noncestr;    //随机字符串
            req.timeStamp = timestamp;  //时间戳
            req.sign = sign;  //签名
			        // sendReq only hands the request to WeChat; the payment outcome is not
			        // returned here.
			        api.sendReq(req);				}			} catch (Exception e2) {				e2.printStackTrace();			}                    }else{			activity.showError(e);					}
		
	}}
