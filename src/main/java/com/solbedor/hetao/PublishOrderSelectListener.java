/*
 * Reacts to an action on one of my published orders: stores the item's value as itemId, opens a
 * loading dialog and asks the activity to query that item's review status.
 */
package com.solbedor.hetao;

import com.solbedor.adapter.MyPublishOrderAdapter;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;

class PublishOrderSelectListener implements MyPublishOrderAdapter.OnActionListener {

	final MyPublishOrdersActivity activity;

	PublishOrderSelectListener(MyPublishOrdersActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAction(HashMap<String, Object> actionData) {
		// A null action is ignored, so no dialog appears and no query is sent.
		if (actionData == null) {
			return;
		}
		activity.itemId = ObjectConverter.toText(actionData.get("value"));
		// The dialog is kept in activity.loadingDialog, the field ShareInfoCallback dismisses.
		activity.loadingDialog = DialogUtils.showLoading(activity);
		activity.queryReviewStatus(activity.itemId);
	}
}
