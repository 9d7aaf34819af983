/*
 * ShareSDK reports results through these three methods. Each one builds a Message with only what
 * set and sends it to activity.handler. No platform data or error detail is passed on, so the
 * handler sees only 0 or 1.
 */
package com.solbedor.hetao;

import android.os.Message;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import java.util.HashMap;

/**
 * Turns ShareSDK results on the earn-gold screen into handler messages: 0 on completion, and 1 on
 * error or cancel.
 */
class ShareResultListener implements PlatformActionListener {
	final GetGoldActivity activity;

	ShareResultListener(GetGoldActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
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
