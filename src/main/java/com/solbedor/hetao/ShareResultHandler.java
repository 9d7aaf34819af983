/*
 * Acts on the share result codes from ShareResultListener on the handler's thread. A success shows
 * a message and calls submitCoin; codes other than 0 and 1 are ignored.
 */
package com.solbedor.hetao;

import android.os.Handler;
import android.os.Message;
import com.solbedor.dialog.DialogUtils;

class ShareResultHandler extends Handler {
	final GetGoldActivity activity;

	ShareResultHandler(GetGoldActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// 0: shared, the gold is claimed; 1: error or cancel.
		if (msg.what == 0) {
			DialogUtils.showSuccess(activity, "分享成功");
			activity.submitCoin();
		} else if (msg.what == 1) {
			DialogUtils.showError(activity, "分享失败");
		}
	}
}
