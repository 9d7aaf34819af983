/*
 * Fills the winning detail screen from the loaded reply. It hides the loading view, pulls the
 * address, express, item and cyber maps and the confirms list out of the result, and hands each to
 * the matching show method on the activity. The scroll view is made visible only after all of them
 * have run.
 */
package com.solbedor.hetao;

import android.view.View;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.util.Logger;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;

class WinningDetailLoadCallback extends FunctionCallback<HashMap<String, Object>> {
  final WinningDetailActivity activity;

  WinningDetailLoadCallback(WinningDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void done(HashMap<String, Object> result, AVException avException) {
    handleLoadResult(result, avException);
  }

  public void handleLoadResult(HashMap<String, Object> result, AVException avException) {
    // The loading view hides on both outcomes.
    activity.loadingLL.setVisibility(View.GONE);
    if (avException == null && result != null) {
      Logger.logMap(result);
      HashMap<String, Object> addressInfo = ObjectConverter.toHashMap(result.get("addressInfo"));
      HashMap<String, Object> expressInfo = ObjectConverter.toHashMap(result.get("expressInfo"));
      // The confirms list is kept on the activity as progressList as well as passed to
      // showLotterySteps.
      activity.progressList = ObjectConverter.toMapList(result.get("confirms"));
      HashMap<String, Object> itemInfo = ObjectConverter.toHashMap(result.get("itemInfo"));
      HashMap<String, Object> cyberInfo = ObjectConverter.toHashMap(result.get("cyberInfo"));
      // A missing status converts to the default 0 before the progress images are updated.
      int status = ObjectConverter.toInt(result.get("status"), 0);
      activity.updateLotteryProgressImages(status);
      activity.showLotterySteps(activity.progressList);
      activity.showExpressInfo(expressInfo);
      activity.showAddressInfo(addressInfo, cyberInfo);
      activity.showItemInfo(itemInfo);
      activity.scrollView.setVisibility(View.VISIBLE);
    } else {
      // On failure the content is hidden entirely, so no partly filled detail shows.
      activity.scrollView.setVisibility(View.GONE);
      activity.showError(avException);
    }
  }
}
