/*
 * Handles the verification code request made after the signup check. It shows the server's
 * message, then disables the get-code button, greys it and starts the 60-second countdown that
 * BindingPhoneCountdownHandler runs.
 */
package com.solbedor.hetao;

import android.text.TextUtils;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;

class BindingPhoneSendCodeCallback extends FunctionCallback<HashMap<String, Object>> {
  final BindingPhoneSignupCallback parent;

  BindingPhoneSendCodeCallback(BindingPhoneSignupCallback paramBindingPhoneSignupCallback) {
    this.parent = paramBindingPhoneSignupCallback;
  }

  public void done(HashMap<String, Object> paramHashMap, AVException paramAVException) {
    onVerifyCodeSent(paramHashMap, paramAVException);
  }

  public void onVerifyCodeSent(HashMap<String, Object> paramHashMap, AVException paramAVException) {
    if ((paramAVException != null) || (paramHashMap == null)) {
      this.parent.activity.showError(paramAVException);
      return;
    }
    String str1 = ObjectConverter.toText(paramHashMap.get("type"));
    String str2 = ObjectConverter.toText(paramHashMap.get("message"));
    // A voice code shows its message as a warning and any other type as a success; an empty
    // message shows no dialog, but the countdown still starts.
    if ("voice".equals(str1)) {
      if (!TextUtils.isEmpty(str2))
        DialogUtils.showWarning(this.parent.activity, str2);
    } else if (!TextUtils.isEmpty(str2)) {
      DialogUtils.showSuccess(this.parent.activity, str2);
    }
    // The count is reset to 60 on every successful request, even if an earlier countdown has not
    // finished.
    parent.activity.countdownSeconds = 60;
    this.parent.activity.getVerifyCodeBtn.setClickable(false);
    this.parent.activity.getVerifyCodeBtn.setTextColor(this.parent.activity.getResources().getColor(R.color.standard_gray_font_color));
    this.parent.activity.getVerifyCodeBtn.setBackgroundResource(R.drawable.btn_gray_border_background);
    // sendEmptyMessage delivers the first tick without delay, so the button changes to 59 at once.
    this.parent.activity.countdownHandler.sendEmptyMessage(0);
  }
}
