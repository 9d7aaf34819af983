/*
 * Ends the bind flow after the user refresh. On success it shows a success dialog whose dismissal
 * closes the screen with RESULT_OK; on failure it shows the error.
 */
package com.solbedor.hetao;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.RefreshCallback;
import com.solbedor.dialog.DialogUtils;

class BindingPhoneRefreshCallback
  extends RefreshCallback<AVObject>
{
  final BindingPhoneBindCallback parent;

  BindingPhoneRefreshCallback(BindingPhoneBindCallback paramBindingPhoneBindCallback)
  {
    this.parent = paramBindingPhoneBindCallback;
  }

  public void done(AVObject paramAVObject, AVException paramAVException)
  {
    // A null object with no exception still counts as success.
    if (paramAVException == null)
    {
      DialogUtils.showSuccessThenDismiss(this.parent.activity, "绑定成功", new BindingPhoneDismissListener(this));
      return;
    }
    this.parent.activity.showError(paramAVException);
  }
}
