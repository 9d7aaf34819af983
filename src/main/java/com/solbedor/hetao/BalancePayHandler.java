/*
 * Reads the Alipay result that AlipayRunnable posts from its worker thread, on the thread that
 * owns this handler's looper. It parses the status and then either starts an order-status query,
 * shows a result-pending notice or shows a payment failure.
 */
package com.solbedor.hetao;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.solbedor.pay.PayResult;
import com.solbedor.dialog.DialogUtils;

class BalancePayHandler extends Handler {
  final BalanceActivity activity;

  BalancePayHandler(BalanceActivity paramBalanceActivity) {
    this.activity = paramBalanceActivity;
  }

  public void handleMessage(Message paramMessage) {
    switch (paramMessage.what) {
      case 1: {
        PayResult localPayResult = new PayResult((String) paramMessage.obj);
        localPayResult.getResult();
        String resultStatus = localPayResult.getResultStatus();
        // Status 9000 resets defaultIndex to 1 before querying, so the retry counter in
        // BalanceRechargeCallback starts fresh for this order.
        if (TextUtils.equals(resultStatus, "9000")) {
          this.activity.defaultIndex = 1;
          this.activity.queryOrderStatus(this.activity.payOrderInfo);
          break;
        }
        if (TextUtils.equals(resultStatus, "8000")) {
          DialogUtils.showSuccess(this.activity, "支付结果确认中");
          break;
        }
        DialogUtils.showError(this.activity, "支付失败");
        break;
      }
      default:
        break;
    }
  }
}
