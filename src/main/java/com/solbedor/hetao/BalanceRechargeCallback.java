/*
 * Handles one order-status query result for a top-up. Status 1 announces success and broadcasts a
 * refresh of the coupon count and balance; any other status makes the activity query again.
 */
package com.solbedor.hetao;

import android.content.Intent;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;

class BalanceRechargeCallback extends FunctionCallback<HashMap<String, Object>> {
  final BalanceActivity activity;
  final String orderNo;

  BalanceRechargeCallback(BalanceActivity paramBalanceActivity, String paramString) {
    this.activity = paramBalanceActivity;
    this.orderNo = paramString;
  }

  public void done(HashMap<String, Object> paramHashMap, AVException paramAVException) {
    onRechargeResult(paramHashMap, paramAVException);
  }

  public void onRechargeResult(HashMap<String, Object> paramHashMap, AVException paramAVException) {
    if ((paramAVException == null) && (paramHashMap != null)) {
      // Only a status that converts to exactly 1 counts as paid.
      if (1 == ObjectConverter.toInt(paramHashMap.get("status"), 0)) {
        DialogUtils.showSuccess(this.activity, "充值成功！");
        this.activity.sendBroadcast(new Intent("BroadcastReceiverRefreshCouponCountAndBalance"));
      } else {
        // Query the order status again, at most five times
        activity.defaultIndex = (activity.defaultIndex + 1);
        if (activity.defaultIndex <= 5) {
          activity.queryOrderStatus(orderNo);
        }
      }
    } else {
      activity.showError(paramAVException);
    }
  }
}
