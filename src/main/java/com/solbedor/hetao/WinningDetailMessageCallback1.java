/*
 * Handles a reply on the winning detail screen: on success it shows the server's "message" text as
 * a success dialog and reloads the detail; otherwise it passes the exception to showError.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;

class WinningDetailMessageCallback1 extends FunctionCallback<HashMap<String, Object>> {
  final WinningDetailActivity activity;

  WinningDetailMessageCallback1(WinningDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void done(HashMap<String, Object> result, AVException avException) {
    handleResult(result, avException);
  }

  public void handleResult(HashMap<String, Object> result, AVException avException) {
    // A null result with no exception also counts as failure, so showError then receives a null
    // exception.
    if (avException == null && result != null) {
      String message = ObjectConverter.toText(result.get("message"));
      DialogUtils.showSuccess(activity, message);
      // The detail is reloaded only after a successful call.
      activity.loadDetail();
    } else {
      activity.showError(avException);
    }
  }
}
