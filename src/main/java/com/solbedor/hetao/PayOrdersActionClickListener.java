/*
 * Pay-button handler for the order payment screen. For a recharge it reads the method from the
 * checked radio button, remembers it in preferences, and starts payment, refusing WeChat when it
 * is not ready.
 */
package com.solbedor.hetao;

import android.view.View;

import com.solbedor.dialog.DialogUtils;
import com.solbedor.util.CommonUtils;
import com.solbedor.util.PreferenceStore;

/**
 * "recharge" pays with the chosen method, "payOrder" goes straight to payOrder, and
 * any other action shows an error.
 */
class PayOrdersActionClickListener implements View.OnClickListener{    final PayOrdersActivity activity;    final String action;    PayOrdersActionClickListener(PayOrdersActivity activity,String action){this.activity = activity;this.action = action;}    @Override    public void onClick(View view) {
		if("recharge".equals(action)){
			// The checked radio button id is used directly as the index into paymentMethods.
			// Nothing happens when paymentMethods is null. A payAmount of zero or less skips the
			// wallet and calls payOrder. The button is disabled before either call.
			if(activity.paymentMethods!=null){				Integer selectedIndex = activity.radioGroup.getCheckedRadioButtonId();				String payMethod = (String) activity.paymentMethods.get(selectedIndex);                PreferenceStore.getInstance(activity).putString("sp_key_rechargeFrom",payMethod);				if("wechat".equals(payMethod) && !CommonUtils.isWechatReady(activity)){                    DialogUtils.showError(activity,"您当前没有安装微信，请安装微信后再操作。");				}else{                    activity.payBtn.setClickable(false);					if(activity.payAmount<=0){                        activity.payOrder();					}else{						activity.payWithMethod(payMethod,activity.payAmount);					}				}			}		}else if("payOrder".equals(action)){			activity.payOrder();		}else{			DialogUtils.showError(activity,"未知类型错误");		}
		
	}}
