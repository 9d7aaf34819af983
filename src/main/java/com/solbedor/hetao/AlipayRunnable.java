/*
 * Runs the Alipay SDK's blocking pay call on a worker thread and hands the raw result string to
 * the balance activity's handler.
 */
package com.solbedor.hetao;

import android.os.Message;

class AlipayRunnable implements Runnable {
  final BalancePrepayCallback callback;
  final String authString;

  AlipayRunnable(BalancePrepayCallback paramBalancePrepayCallback, String paramString) {
    this.callback = paramBalancePrepayCallback;
    this.authString = paramString;
  }

  public void run() {
    String result = new com.alipay.sdk.app.PayTask(this.callback.activity).pay(this.authString, true);
    Message localMessage = new Message();
    // what=1 is the only case BalancePayHandler parses into a PayResult; it ignores any other
    // code.
    localMessage.what = 1;
    localMessage.obj = result;
    this.callback.activity.handler.sendMessage(localMessage);
  }
}
