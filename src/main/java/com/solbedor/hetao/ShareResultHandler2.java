/*
 * Turns share outcome messages into feedback: what 0 shows a success message and calls
 * submitReview, what 1 shows a failure message, and other codes are ignored.
 */
package com.solbedor.hetao;

import android.os.Handler;
import android.os.Message;

import com.solbedor.dialog.DialogUtils;

class ShareResultHandler2 extends Handler {

	final MyPublishOrdersActivity activity;

	ShareResultHandler2(MyPublishOrdersActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what == 0) {
			DialogUtils.showSuccess(activity, "分享成功");
			activity.submitReview();
		} else if (msg.what == 1) {
			DialogUtils.showError(activity, "分享失败");
		}
	}
}
