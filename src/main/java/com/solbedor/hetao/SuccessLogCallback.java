/*
 * Cloud-function callback that holds GetGoldActivity. On a null exception it writes one log line,
 * whatever the result value is, and otherwise it does nothing.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.util.Logger;

/**
 * Only logs a successful gold claim; errors are not reported.
 */
class SuccessLogCallback extends FunctionCallback {
	final GetGoldActivity activity;

	SuccessLogCallback(GetGoldActivity activity) {
		this.activity = activity;
	}

	@Override
	public void done(Object result, AVException e) {
		if (e == null) {
			Logger.logMessage("成功回调");
		}
	}
}
