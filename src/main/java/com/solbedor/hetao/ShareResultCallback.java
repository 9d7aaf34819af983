/*
 * Handles the server reply after a completed share: on success it schedules a list refresh 250 ms
 * later, and on failure it only logs the message.
 */
package com.solbedor.hetao;

import android.os.Handler;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.util.Logger;

import java.util.HashMap;

class ShareResultCallback extends FunctionCallback {

	final MyPublishOrdersActivity activity;

	ShareResultCallback(MyPublishOrdersActivity activity) {
		this.activity = activity;
	}

	@Override
	public void done(Object o, AVException e) {
		showShareResult((HashMap) o, e);
	}

	public void showShareResult(HashMap<String, Object> result, AVException ex) {
		if (ex == null) {
			Logger.logMessage("成功回调");
			Logger.logMap(result);
			// A Handler made with no arguments uses the calling thread's looper;
			// DelayedRefreshRunnable calls onRefresh when the 250 ms delay ends.
			Handler handler = new Handler();
			handler.postDelayed(new DelayedRefreshRunnable(this), 250L);
		} else {
			Logger.logMessage(ex.getMessage());
		}
	}
}
