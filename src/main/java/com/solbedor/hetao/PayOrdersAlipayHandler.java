/*
 * Main-thread handler for message 2, which carries the raw Alipay result. It parses the status:
 * success starts the recharge-status checks, a pending status shows a confirming notice, and
 * anything else shows a failure.
 */
package com.solbedor.hetao;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.solbedor.dialog.DialogUtils;
import com.solbedor.pay.PayResult;

class PayOrdersAlipayHandler extends Handler{    final PayOrdersActivity activity;    PayOrdersAlipayHandler(PayOrdersActivity activity){this.activity = activity;}@Override	public void handleMessage(Message msg) {		switch (msg.what) {
		case 2: {			PayResult payResult = new PayResult((String) msg.obj);

			payResult.getResult();

			String resultStatus = payResult.getResultStatus();

			// 判断resultStatus 为"9000"则代表支付成功
			if (TextUtils.equals(resultStatus, "9000")) {
                // selectedIndex restarts at 1 as the check counter, and RechargeStatusCallback
                // retries while it stays at most 5.
                activity.selectedIndex = 1;                activity.checkRechargeStatus(activity.extraKey);			} else {
				// "8000"代表支付结果确认中
				if (TextUtils.equals(resultStatus, "8000")) {
					
					DialogUtils.showSuccess(activity, "支付结果确认中");
	
				} else {
					// 其他值判断为支付失败
					DialogUtils.showError(activity, "支付失败");
				}
			}
			
			break;			} 			default:			break;		}
		
		
	}}
