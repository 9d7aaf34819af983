/*
 * Applies one page of the ballot-history game list to the activity's adapter. A refresh replaces
 * the items and a later page is appended to them. The isEnd flag then decides whether pull-to-load
 * stays enabled.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.util.Logger;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;
import java.util.List;

class BallotHistoryLoadCallback extends FunctionCallback<HashMap<String, Object>> {
  final BallotHistoryActivity activity;
  final boolean isRefresh;

  BallotHistoryLoadCallback(BallotHistoryActivity paramBallotHistoryActivity, boolean paramBoolean) {
    this.activity = paramBallotHistoryActivity;
    this.isRefresh = paramBoolean;
  }

  public void done(HashMap<String, Object> paramHashMap, AVException paramAVException) {
    onGameListLoaded(paramHashMap, paramAVException);
  }

  public void onGameListLoaded(HashMap<String, Object> paramHashMap, AVException paramAVException) {
    // Runs before the error check, so the list stops its refresh even when loading fails.
    this.activity.stopLoading();
    if ((paramAVException == null) && (paramHashMap != null)) {
      Logger.logMap(paramHashMap);
      List<HashMap<String, Object>> localList = ObjectConverter.toMapList(paramHashMap.get("games"));
      // With a fallback of 1, an unreadable isEnd turns load-more off.
      int j = ObjectConverter.toInt(paramHashMap.get("isEnd"), 1);
      if (this.isRefresh) {
        this.activity.adapter.setItems(localList);
        this.activity.adapter.notifyDataSetChanged();
      } else {
        this.activity.adapter.appendItems(localList);
      }
      // Only an isEnd of 0 keeps pull-to-load on; any other value turns it off.
      if (j == 0) {
        this.activity.mXListView.setPullLoadEnable(true);
      } else {
        this.activity.mXListView.setPullLoadEnable(false);
      }
    } else {
      // A failed load-more steps pageNo back by one so that the next attempt asks for the same
      // page again; a failed refresh leaves pageNo as it is.
      if (!this.isRefresh) this.activity.pageNo--;
      this.activity.showError(paramAVException);
    }
  }
}
