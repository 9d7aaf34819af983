/*
 * On any message it logs the message object as text and asks the pay result screen to report a
 * screenshot; msg.what is not checked.
 */
package com.solbedor.hetao;

import android.os.Handler;
import android.os.Message;

import com.solbedor.util.Logger;

class PayResultHandler extends Handler{    final PayResultActivity activity;    PayResultHandler(PayResultActivity activity){this.activity = activity;}    @Override	public void handleMessage(Message msg) {		super.handleMessage(msg);        Logger.logMessage("goodDetail======"+(String)msg.obj);        activity.reportScreenshot();
	}}
