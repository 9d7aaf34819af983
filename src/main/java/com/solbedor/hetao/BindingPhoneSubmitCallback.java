/*
 * Handles the first step of submitting a binding. On failure it closes the loading dialog and
 * shows the error; on success it passes the phone to checkVerifyCode for the next step.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.dialog.DialogUtils;

import java.util.HashMap;

class BindingPhoneSubmitCallback extends FunctionCallback<HashMap<String, Object>> {
  final BindingPhoneActivity activity;
  final String phone;

  BindingPhoneSubmitCallback(BindingPhoneActivity paramBindingPhoneActivity, String paramString) {
    this.activity = paramBindingPhoneActivity;
    this.phone = paramString;
  }

  public void done(HashMap<String, Object> paramHashMap, AVException paramAVException) {
    onBindResult(paramHashMap, paramAVException);
  }

  public void onBindResult(HashMap<String, Object> paramHashMap, AVException paramAVException) {
    if ((paramAVException != null) || (paramHashMap == null)) {
      DialogUtils.dismissDialog(this.activity.loadingDialog, this.activity);
      this.activity.showError(paramAVException);
      return;
    }
    // The loading dialog stays open on this path; only the failure branch dismisses it.
    this.activity.checkVerifyCode(phone);
  }
}
