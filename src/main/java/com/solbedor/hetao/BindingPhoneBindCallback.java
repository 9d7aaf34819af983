/*
 * Finishes the phone binding. Once the bind cloud call succeeds, it refreshes the current user in
 * the background, and BindingPhoneRefreshCallback then reports success and closes the screen.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.dialog.DialogUtils;
import com.solbedor.leancloud.entity.AVUserInfo;

import java.util.HashMap;

class BindingPhoneBindCallback
  extends FunctionCallback<HashMap<String, Object>>
{
  final BindingPhoneActivity activity;

  BindingPhoneBindCallback(BindingPhoneActivity paramBindingPhoneActivity)
  {
    this.activity = paramBindingPhoneActivity;
  }

  public void done(HashMap<String, Object> paramHashMap, AVException paramAVException)
  {
    onPhoneBound(paramHashMap, paramAVException);
  }

  public void onPhoneBound(HashMap<String, Object> paramHashMap, AVException paramAVException)
  {
    // The dialog is dismissed before the error check, so the loading dialog closes on both paths.
    DialogUtils.dismissDialog(this.activity.loadingDialog, this.activity);
    if ((paramAVException != null) || (paramHashMap == null)) {
      activity.showError(paramAVException);
      return;
    }
    // The success dialog is not shown until this refresh completes.
    AVUserInfo.getCurrentAVUserInfo().refreshInBackground(new BindingPhoneRefreshCallback(this));
  }
}
