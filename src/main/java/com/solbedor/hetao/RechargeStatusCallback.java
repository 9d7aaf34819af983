/*
 * Handles one recharge-status check for a trade number. Status 1 reports success and goes on to
 * pay the order. Any other value increments selectedIndex and checks again while the count allows.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;

class RechargeStatusCallback extends FunctionCallback{    final PayOrdersActivity activity;    final String outTradeNo;    RechargeStatusCallback(PayOrdersActivity activity,String outTradeNo){this.activity = activity;this.outTradeNo = outTradeNo;}@Override	public void done(Object object, AVException e) {		handleQueryResult((HashMap<String,Object>) object,e);
		
	}	public void handleQueryResult(HashMap<String,Object> params, AVException e) {
		if(e == null && params!=null){
        			// A missing or unreadable status falls back to 0, which counts as not yet
        			// paid.
        			int status = ObjectConverter.toInt(params.get("status"),0);
            			// The result handlers set selectedIndex to 1 first, so checkRechargeStatus
            			// runs with counts 1 to 5; after the fifth unpaid reply the count reaches
            			// 6 and no further check is made.
            			if(1 == status){                				DialogUtils.showSuccess(activity,"充值成功！");                activity.payOrder();			}else{                activity.selectedIndex += 1;                if(activity.selectedIndex <=5){                    activity.checkRechargeStatus(outTradeNo);                }            }		}else{			activity.showError(e);			}
		
	}}
