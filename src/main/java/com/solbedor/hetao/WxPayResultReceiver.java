/*
 * Listens for the WeChat Pay result broadcast. An errCode of 0 resets defaultIndex to 1 and
 * queries the order saved in payOrderInfo; any other code shows a payment failure.
 */
package com.solbedor.hetao;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solbedor.dialog.DialogUtils;

class WxPayResultReceiver extends BroadcastReceiver {
  final BalanceActivity activity;

  WxPayResultReceiver(BalanceActivity paramBalanceActivity) {
    this.activity = paramBalanceActivity;
  }

  public void onReceive(Context paramContext, Intent paramIntent) {
    // Broadcasts with any other action are ignored.
    if ("android.intent.action.WXPayAction".equals(paramIntent.getAction())) {
      // A missing errCode reads as -1 and so counts as a failure.
      if (paramIntent.getIntExtra("errCode", -1) == 0) {
        this.activity.defaultIndex = 1;
        this.activity.queryOrderStatus(this.activity.payOrderInfo);
        return;
      }
      DialogUtils.showError(this.activity, "支付失败");
    }
  }
}
