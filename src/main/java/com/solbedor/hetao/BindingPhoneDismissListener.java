/*
 * When the binding success dialog closes, this sets the binding activity's result to RESULT_OK
 * (-1) and leaves the screen through onBackPressed.
 */
package com.solbedor.hetao;

import android.content.DialogInterface;

class BindingPhoneDismissListener implements DialogInterface.OnDismissListener {
  final BindingPhoneRefreshCallback parent;

  BindingPhoneDismissListener(BindingPhoneRefreshCallback paramBindingPhoneRefreshCallback)
  {
    this.parent = paramBindingPhoneRefreshCallback;
  }

  public void onDismiss(DialogInterface paramDialogInterface)
  {
    this.parent.parent.activity.setResult(-1);
    this.parent.parent.activity.onBackPressed();
  }
}
