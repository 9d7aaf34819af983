/*
 * Runs when the payment success dialog is dismissed. It opens PayResultActivity with the order id,
 * then leaves the payment screen through onBackPressed.
 */
package com.solbedor.hetao;

import android.content.DialogInterface;
import android.content.Intent;

class PayOrdersDismissListener implements DialogInterface.OnDismissListener{    final PayOrdersPaymentCallback owner;    PayOrdersDismissListener(PayOrdersPaymentCallback owner){this.owner = owner;}@Override	public void onDismiss(DialogInterface dialogInterface) {
		Intent intent = new Intent(owner.activity,PayResultActivity.class);        intent.putExtra("orderId",owner.activity.orderId); // 订单号
        owner.activity.startActivity(intent);        owner.activity.onBackPressed();
		
	}}
