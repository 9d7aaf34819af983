/*
 * Reloads the pay result list by calling loadPayResult on the activity.
 */
package com.solbedor.hetao;

class PayResultRefreshRunnable implements Runnable{    final PayResultActivity activity;    PayResultRefreshRunnable(PayResultActivity activity){this.activity = activity;}@Override	public void run() {
        activity.loadPayResult();
		
	}}
