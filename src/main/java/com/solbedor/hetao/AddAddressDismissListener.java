/*
 * Leaves the address editing screen, as Back would, once the delete success dialog is dismissed.
 */
package com.solbedor.hetao;

import android.content.DialogInterface;

class AddAddressDismissListener implements DialogInterface.OnDismissListener {
  final AddAddressDeleteCallback parent;

  AddAddressDismissListener(AddAddressDeleteCallback parent) {
    this.parent = parent;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    parent.activity.onBackPressed();
  }
}
