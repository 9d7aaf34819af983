/*
 * Handles a tap on the cyber info panel built by AddressManagerLoadCallback, holding its mobile,
 * other, qq and id values.
 */
package com.solbedor.hetao;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.HashMap;

class CyberInfoClickListener implements View.OnClickListener {
  final AddressManagerLoadCallback owner;

  final String mobile;

  final String other;

  final String qq;

  final String cyberId;

  CyberInfoClickListener(AddressManagerLoadCallback owner, String mobile, String other, String qq, String cyberId) {
    this.owner = owner;
    this.mobile = mobile;
    this.other = other;
    this.qq = qq;
    this.cyberId = cyberId;
  }

  @Override
  public void onClick(View v) {
    // In select mode these values return to the caller under "map" with type "cyberinfo", and the
    // screen closes.
    if (owner.activity.selectMode) {
      HashMap<String, String> paramas = new HashMap<>();
      paramas.put("mobile", mobile);
      paramas.put("other", other);
      paramas.put("qq", qq);
      paramas.put("cyberId", cyberId);
      paramas.put("type", "cyberinfo");
      Intent intent = new Intent();
      intent.putExtra("map", paramas);
      owner.activity.setResult(Activity.RESULT_OK, intent);
      owner.activity.onBackPressed();
    } else {
      // Otherwise the whole extraParams map, read from the activity at tap time rather than the
      // held fields, is passed to the recharge account screen.
      Intent intent = new Intent();
      intent.setClass(owner.activity, RechargeAccountActivity.class);
      intent.putExtra("cyberInfo", owner.activity.extraParams);
      owner.activity.startActivity(intent);
    }
  }
}
