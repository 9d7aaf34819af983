/*
 * Handles the cloud function reply that loads chat history for the customer service screen. It
 * either prepends older messages above the current rows or, on a first load, replaces the whole
 * list. Before it looks at the result, it ends the refresh, clears the activity's isLoading flag
 * and closes the loading dialog, so the screen is released even when the call fails. The returned
 * seqIndex becomes the activity's cursor for the next page, and isEnd decides whether
 * pull-to-refresh stays available.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.util.Logger;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;
import java.util.List;

class CustomerServiceHistoryCallback extends FunctionCallback {
    final CustomerServiceActivity activity;
    final boolean isPrepend;

    CustomerServiceHistoryCallback(CustomerServiceActivity sActivity, boolean sIsPrepend) {
        activity = sActivity;
        isPrepend = sIsPrepend;
    }

    @Override
    public void done(Object result, AVException e) {
        handleHistoryResult((HashMap) result, e);
    }

    public void handleHistoryResult(HashMap<String, Object> result, AVException e) {
        activity.finishRefresh();
        activity.isLoading = false;
        DialogUtils.dismissDialog(activity.loadingDialog, activity);
        if (e == null && result != null) {
            Logger.logMap(result);
            List<HashMap<String, Object>> sortedResult = ObjectConverter.toMapList(result.get("result"));
            activity.cursor = ObjectConverter.toText(result.get("seqIndex"));
            if (isPrepend) {
                if (sortedResult != null && sortedResult.size() > 0) {
                    activity.chatAdapter.insertItems(0, sortedResult);
                    // Selecting size + 1 moves the view just past the inserted block. For example,
                    // 20 older rows select position 21, so the list does not jump to the very top.
                    activity.mXListView.setSelection(sortedResult.size() + 1);
                }
            } else {
                // A first load replaces all rows, then scrolls to the bottom.
                activity.chatAdapter.setItems(sortedResult);
                activity.chatAdapter.notifyDataSetChanged();
                activity.scrollToBottom();
            }
            String isEnd = ObjectConverter.toText(result.get("isEnd"));
            // Pull-to-refresh is turned off only for the exact text "1". Any other value, a
            // missing one included, leaves it on.
            if ("1".equals(isEnd)) {
                activity.mXListView.setPullRefreshEnable(false);
            } else {
                activity.mXListView.setPullRefreshEnable(true);
            }
        } else {
            activity.showError(e);
        }
    }
}
