/*
 * Forwards ShareSDK share outcomes to the activity's handler as messages: completion sends what 0,
 * while errors and cancels both send what 1, so a cancel is handled as a failure.
 */
package com.solbedor.hetao;

import android.os.Message;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

class ShareResultListener2 implements PlatformActionListener {

	final MyPublishOrdersActivity activity;

	ShareResultListener2(MyPublishOrdersActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
		// Posting through the handler moves the follow-up onto the handler's thread rather than
		// the one the platform calls back on.
		Message msg = new Message();
		msg.what = 0;
		activity.handler.sendMessage(msg);
	}

	@Override
	public void onError(Platform platform, int i, Throwable throwable) {
		Message msg = new Message();
		msg.what = 1;
		activity.handler.sendMessage(msg);
	}

	@Override
	public void onCancel(Platform platform, int i) {
		Message msg = new Message();
		msg.what = 1;
		activity.handler.sendMessage(msg);
	}
}
