/*
 * Receives the WeChat pay result broadcast. An error code of 0 starts the recharge-status checks
 * with the trade number saved by PayCreateCallback; other codes show a failure.
 */
package com.solbedor.hetao;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solbedor.dialog.DialogUtils;

/**
 * A missing errCode defaults to -1 and counts as failure; broadcasts with any other action are
 * ignored.
 */
class PayOrdersWxPayReceiver extends BroadcastReceiver{    final PayOrdersActivity activity;    PayOrdersWxPayReceiver(PayOrdersActivity activity){this.activity = activity;}    @Override    public void onReceive(Context context, Intent intent) {
        //进行支付结果的验证
		if("android.intent.action.WXPayAction".equals(intent.getAction())){			int errCode = intent.getIntExtra("errCode",-1);			if(errCode == 0){
				//支付成功
                activity.selectedIndex = 1;                activity.checkRechargeStatus(activity.extraKey);			}else{
				//支付失败
				DialogUtils.showError(activity,"支付失败");			}		}
    }}
