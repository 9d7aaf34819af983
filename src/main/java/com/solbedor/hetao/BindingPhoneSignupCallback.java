/*
 * Checks whether the entered phone may be bound before asking for a code. A signup value of 1
 * requests a BIND SMS code; any other value reports the number as already registered.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.api.CloudApi;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;

class BindingPhoneSignupCallback extends FunctionCallback<HashMap<String, Object>> {
  final BindingPhoneActivity activity;
  final String phone;

  BindingPhoneSignupCallback(BindingPhoneActivity paramBindingPhoneActivity, String paramString) {
    this.activity = paramBindingPhoneActivity;
    this.phone = paramString;
  }

  public void done(HashMap<String, Object> paramHashMap, AVException paramAVException) {
    onSignupChecked(paramHashMap, paramAVException);
  }

  public void onSignupChecked(HashMap<String, Object> paramHashMap, AVException paramAVException) {
    if ((paramAVException != null) || (paramHashMap == null)) {
      this.activity.showError(paramAVException);
      return;
    }
    // Only the exact value 1 continues; with the fallback of 0, an unreadable signup field leads
    // to the already-registered error.
    if (ObjectConverter.toInt(paramHashMap.get("signup"), 0) == 1) {
      CloudApi.getInstance().requestSmsCode(this.phone, "BIND", new BindingPhoneSendCodeCallback(this));
      return;
    }
    DialogUtils.showError(this.activity, "该手机号码已被注册");
  }
}
