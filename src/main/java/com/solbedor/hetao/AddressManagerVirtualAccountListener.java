/*
 * Handles the virtual-account choice of a two-button dialog: it closes the dialog, then opens the
 * recharge account screen only when the activity holds no cyber info, and otherwise shows the
 * one-virtual-address limit.
 */
package com.solbedor.hetao;

import android.app.Dialog;
import android.content.Intent;

import com.solbedor.dialog.DialogUtils;
import com.solbedor.dialog.DoubleButtonDialogHelper;

class AddressManagerVirtualAccountListener implements DoubleButtonDialogHelper.DoubleButtonCallback {
  final AddressManagerActivity activity;

  AddressManagerVirtualAccountListener(AddressManagerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSelected(Dialog dialog) {
    DialogUtils.dismissDialog(dialog, activity);
    if (activity.extraParams == null) {
      activity.startActivity(new Intent(activity, RechargeAccountActivity.class));
    } else {
      DialogUtils.showError(activity, "最多可以添加一个虚拟地址哦");
    }
  }
}
