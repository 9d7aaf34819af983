/*
 * Turns ShareSDK share callbacks into handler messages: what 0 for a completed share, and what 1
 * for both an error and a cancel. Because the messages are sent to activity.handler, the result is
 * handled on that handler's thread rather than on the thread of the callback.
 */
package com.solbedor.hetao;

import android.os.Message;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

class ShareActionListener implements PlatformActionListener {
	final WebActivity activity;
	ShareActionListener(WebActivity activity){
		this.activity=activity;
	}
	@Override
	public void onComplete(Platform platform, int i,
			HashMap<String, Object> hashMap) {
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
