/*
 * Handles the final order payment reply and always closes the loading dialog and re-enables the
 * pay button. On success it deletes the paid games from the local order store and broadcasts cart
 * refreshes. It then shows the server text in a dialog whose dismissal leads to the result screen.
 */
package com.solbedor.hetao;

import android.content.Intent;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.coupon.OrderDao;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.util.Logger;
import com.solbedor.util.ObjectConverter;

class PayOrdersPaymentCallback extends FunctionCallback<Object>{    final PayOrdersActivity activity;    PayOrdersPaymentCallback(PayOrdersActivity activity){this.activity = activity;}@Override	public void done(Object result, AVException e) {		DialogUtils.dismissDialog(activity.loadingDialog,activity);        activity.payBtn.setClickable(true);		if(e == null && result!=null){            Logger.logMessage(result.toString());			OrderDao.getInstance().deleteOrders(activity.games);			activity.sendBroadcast(new Intent("BroadcastReceiverRefreshShoppingCart"));			activity.sendBroadcast(new Intent("BroadcastReceiverRefreshMainShopCartNum"));
			// A null result with no error still takes the error branch, and showError then
			// receives null.
			String text = ObjectConverter.toText(result);			DialogUtils.showSuccessThenDismiss(activity,text,new PayOrdersDismissListener(this));		}else{			activity.showError(e);			}
	}}
