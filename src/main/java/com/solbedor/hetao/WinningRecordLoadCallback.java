/*
 * Applies one page of winning records to the activity's list. The refresh flag, fixed when the
 * callback is created, chooses between replacing the adapter's rows and appending them. The
 * server's isEnd flag turns pull-to-load on or off, and an empty refreshed list shows an empty
 * page whose button broadcasts "goToOfficial".
 */
package com.solbedor.hetao;

import android.view.View;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.util.CommonUtils;
import com.solbedor.util.Logger;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;
import java.util.List;

class WinningRecordLoadCallback extends FunctionCallback<HashMap<String, Object>> {
  final WinningRecordActivity activity;

  final boolean refresh;

  WinningRecordLoadCallback(WinningRecordActivity activity, boolean refresh) {
    this.activity = activity;
    this.refresh = refresh;
  }

  @Override
  public void done(HashMap<String, Object> result, AVException avException) {
    handleGamesResult(result, avException);
  }

  public void handleGamesResult(HashMap<String, Object> result, AVException avException) {
    // Marks that a reply has come, which WinningRecordLoadingRunnable checks before showing the
    // loading view.
    activity.refreshing = true;
    activity.loadingLL.setVisibility(View.GONE);
    // The list indicators stop on every response, whether it succeeded or failed.
    activity.stopRefresh();
    if (avException == null && result != null) {
      Logger.logMap(result);
      List<HashMap<String, Object>> games = ObjectConverter.toMapList(result.get("games"));
      // A missing isEnd defaults to 1, so loading more stays off unless the server sends 0.
      int isEnd = ObjectConverter.toInt(result.get("isEnd"), 1);
      if (refresh) {
        activity.adapter.setItems(games);
        activity.adapter.notifyDataSetChanged();
      } else {
        activity.adapter.appendItems(games);
      }
      if (isEnd == 0) {
        activity.mXListView.setPullLoadEnable(true);
      } else {
        activity.mXListView.setPullLoadEnable(false);
      }
      // The empty page shows only for a refresh that leaves the adapter without rows.
      if (refresh && CommonUtils.isListEmpty(activity.adapter.getItems())) {
        activity.mErrorPagerView.show(R.string.noContent_winningRecordActivity, R.drawable.no_content_winning_record, R.string.noContent_WinningRecordButton, new WinningRecordOfficialClickListener(this));
      } else {
        activity.mErrorPagerView.hide();
      }
    } else {
      // Only a failed append steps pageNo back by one, e.g. 3 to 2; a failed refresh leaves it
      // unchanged.
      if (!refresh) activity.pageNo--;
      activity.showError(avException);
    }
  }
}
