/*
 * Handles one page load of the classify detail list, either a refresh that replaces the items or a
 * next-page load that appends them. Every response first marks the load done, hides the loading
 * view and stops the list indicators. On an exception a next-page load steps its page back, and
 * error code 0 shows a retry page. On success it sets the title, fills the adapter and enables
 * pull-to-load only while the server reports more pages.
 */
package com.solbedor.hetao;

import android.view.View;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.util.Logger;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;
import java.util.List;

class ClassifyDetailLoadCallback extends FunctionCallback<HashMap<String, Object>> {

	final ClassifyDetailActivty activity;
	final boolean refresh;

	ClassifyDetailLoadCallback(ClassifyDetailActivty activity, boolean refresh) {
		this.activity = activity;
		this.refresh = refresh;
	}

	@Override
	public void done(HashMap<String, Object> result, AVException e) {
		handleResult(result, e);
	}

	public void handleResult(HashMap<String, Object> classifyMap, AVException exception) {
		// Setting delayDone keeps the delayed loading runnable from showing the loading view after
		// this response has arrived.
		activity.delayDone = true;
		activity.loadingLL.setVisibility(View.GONE);
		// The list indicators stop whatever the outcome, before the error check.
		activity.stopRefresh();

		if (exception != null || classifyMap == null) {
			if (exception != null) {
				// A failed next-page load steps page back by one, e.g. from 3 to 2; a refresh
				// leaves page as it is.
				if (!refresh) activity.page--;
				// error code 0: show the retry page instead of a plain error
				if (exception.getCode() == 0) {
					activity.mErrorPagerView.show(Integer.valueOf(R.string.error_hint_failed_to_load), Integer.valueOf(R.drawable.error_failed_to_load),
							Integer.valueOf(R.string.error_failed_to_load_button), new ClassifyDetailRetryClickListener(this));
				} else {
					activity.showError(exception);
				}
			}
			return;
		}

		Logger.logMap(classifyMap);

		List<HashMap<String, Object>> classifyList = ObjectConverter.toMapList(classifyMap.get("items"));
		String classifyTitle = ObjectConverter.toText(classifyMap.get("title"));
		activity.titleTv.setText(classifyTitle);

		// A missing isEnd defaults to 1, which counts as the last page and turns pull-to-load off.
		int isEnd = ObjectConverter.toInt(classifyMap.get("isEnd"), 1);
		if (refresh) {
			activity.adapter.setItems(classifyList);
			activity.adapter.notifyDataSetChanged();
		} else {
			activity.adapter.appendItems(classifyList);
		}
		if (isEnd == 1) {
			activity.mXListView.setPullLoadEnable(false);
		} else {
			activity.mXListView.setPullLoadEnable(true);
		}
	}
}
