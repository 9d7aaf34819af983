/*
 * Handles the add-address choice of a two-button dialog: it closes the dialog, then opens the add
 * screen unless the activity already holds three or more addresses.
 */
package com.solbedor.hetao;

import android.app.Dialog;
import android.content.Intent;

import com.solbedor.dialog.DialogUtils;
import com.solbedor.dialog.DoubleButtonDialogHelper;

class AddressManagerAddAddressListener implements DoubleButtonDialogHelper.DoubleButtonCallback {
  final AddressManagerActivity activity;

  AddressManagerAddAddressListener(AddressManagerActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSelected(Dialog dialog) {
    DialogUtils.dismissDialog(dialog, activity);
    // A null list counts as room to add; with 2 addresses the add screen opens, with 3 the limit
    // error shows.
    if (activity.addressList == null || activity.addressList.size() < 3) {
      activity.startActivity(new Intent(activity, AddAddressActivity.class));
    } else {
      DialogUtils.showError(activity, "最多可以添加三个实体地址哦");
    }
  }
}
