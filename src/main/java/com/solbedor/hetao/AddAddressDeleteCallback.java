/*
 * Handles the reply to an address delete call. It always closes the loading dialog first. On
 * success it broadcasts an address refresh and shows a success message that leaves the screen once
 * dismissed; on failure it passes the exception to showError.
 */
package com.solbedor.hetao;

import android.content.Intent;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.dialog.DialogUtils;

import java.util.HashMap;

class AddAddressDeleteCallback extends FunctionCallback<HashMap<String, Object>> {
  final AddAddressActivity activity;

  AddAddressDeleteCallback(AddAddressActivity activity) {
    this.activity = activity;
  }

  @Override
  public void done(HashMap<String, Object> result, AVException avException) {
    handleDeleteResult(result, avException);
  }

  public void handleDeleteResult(HashMap<String, Object> result, AVException avException) {
    DialogUtils.dismissDialog(activity.loadingDialog, activity);
    // A null result with no exception also counts as failure, so showError then gets a null
    // exception.
    if (avException == null && result != null) {
      activity.sendBroadcast(new Intent("BroadcastReceiverRefreshAddress"));
      DialogUtils.showSuccessThenDismiss(activity, "删除成功", new AddAddressDismissListener(this));
    } else {
      activity.showError(avException);
    }
  }
}
