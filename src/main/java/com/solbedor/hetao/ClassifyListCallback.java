/*
 * Receives the classify list from a cloud function call and replaces the adapter's items with it.
 * The refresh indicator is stopped first so it also ends on failure; an exception or a null list
 * goes to showError and leaves the current items on screen.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.util.Logger;

import java.util.HashMap;
import java.util.List;

class ClassifyListCallback extends FunctionCallback<List<HashMap<String, Object>>> {

	final ClassifyActivity activity;

	ClassifyListCallback(ClassifyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void done(List<HashMap<String, Object>> result, AVException e) {
		handleList(result, e);
	}

	public void handleList(List<HashMap<String, Object>> classifyList, AVException exception) {
		activity.stopRefresh();

		if (exception != null || classifyList == null) {
			activity.showError(exception);
			return;
		}

		Logger.logList(classifyList);

		activity.adapter.setItems(classifyList);
		activity.adapter.notifyDataSetChanged();
	}
}
