/*
 * Cloud function callback whose only effect is a log message when the call returns without an
 * exception. The result is cast to a map first, and an error leads to no action.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.util.Logger;

import java.util.HashMap;

class SimpleCallback extends FunctionCallback {
	final WebActivity activity;

	SimpleCallback(WebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void done(Object object, AVException e) {
		handleResult((HashMap<String, Object>) object, e);
	}

	public void handleResult(HashMap<String, Object> object, AVException e) {
		if (e == null) {
			Logger.logMessage("成功回调");
		}
	}
}
