/*
 * Handles the reply to a conversion code request: on success it shows the message text from the
 * reply in a success dialog, otherwise it passes the exception to the activity's showError. A null
 * reply without an exception also goes to showError.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;

class ConversionCodeCallback extends FunctionCallback<HashMap<String, Object>> {

	final ConversionCodeActivity activity;

	ConversionCodeCallback(ConversionCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void done(HashMap<String, Object> result, AVException e) {
		handleResult(result, e);
	}

	public void handleResult(HashMap<String, Object> map, AVException exception) {
		if (exception != null || map == null) {
			activity.showError(exception);
			return;
		}

		String message = ObjectConverter.toText(map.get("message"));
		DialogUtils.showSuccess(activity, message);
	}
}
