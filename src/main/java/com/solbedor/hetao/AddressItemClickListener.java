/*
 * Handles a tap on one address row built by AddressManagerLoadCallback, holding that row's name,
 * formatted address, phone and id.
 */
package com.solbedor.hetao;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.HashMap;

class AddressItemClickListener implements View.OnClickListener {
  final AddressManagerLoadCallback owner;

  final String name;

  final String address;

  final String phone;

  final String addressId;

  AddressItemClickListener(AddressManagerLoadCallback owner, String name, String address, String phone, String addressId) {
    this.owner = owner;
    this.name = name;
    this.address = address;
    this.phone = phone;
    this.addressId = addressId;
  }

  @Override
  public void onClick(View v) {
    // In select mode the row's fields go back to the caller as a string map under the extra "map",
    // with type "address" telling it apart from the cyber info result, and the screen closes.
    if (owner.activity.selectMode) {
      HashMap<String, String> paramas = new HashMap<>();
      paramas.put("name", name);
      paramas.put("address", address);
      paramas.put("phone", phone);
      paramas.put("addressId", addressId);
      paramas.put("type", "address");
      Intent intent = new Intent();
      intent.putExtra("map", paramas);
      owner.activity.setResult(Activity.RESULT_OK, intent);
      owner.activity.onBackPressed();
    } else {
      // Otherwise the address opens in AddAddressActivity, identified only by its id.
      Intent intent = new Intent();
      intent.setClass(owner.activity, AddAddressActivity.class);
      intent.putExtra("addressId", addressId);
      owner.activity.startActivity(intent);
    }
  }
}
