/*
 * Reacts to share result codes: 0 shows a success notice and then calls doShare on the activity, 1
 * shows a failure notice, and any other code is ignored.
 */
package com.solbedor.hetao;

import android.os.Handler;
import android.os.Message;

import com.solbedor.dialog.DialogUtils;

class ShareResultHandler3 extends Handler{
	final WebActivity activity;
	ShareResultHandler3(WebActivity activity){
		this.activity=activity;
	}
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (msg.what == 0) {
			DialogUtils.showSuccess(activity, "分享成功");
			activity.doShare();
		} else if(msg.what == 1){
			DialogUtils.showError(activity,"分享失败");
		}
	}
}
