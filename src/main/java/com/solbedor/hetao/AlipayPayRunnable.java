/*
 * Runs the blocking Alipay PayTask off the main thread and posts the raw result string to the
 * payment activity's handler.
 */
package com.solbedor.hetao;

import android.os.Message;

class AlipayPayRunnable implements Runnable{    final PayCreateCallback callback;    final String authString;    AlipayPayRunnable(PayCreateCallback callback,String authString){this.callback = callback;this.authString = authString;}@Override	public void run() {
		//支付宝支付
		com.alipay.sdk.app.PayTask alipay = new com.alipay.sdk.app.PayTask(callback.activity);
		//调用支付接口，获取支付结果
		String result = alipay.pay(authString,true);
		Message msg = new Message();
		// The value 2 must match the case the receiving handler switches on, or the result is
		// dropped.
		msg.what = 2;
		msg.obj = result;
        callback.activity.handler.sendMessage(msg);
		
	}}
