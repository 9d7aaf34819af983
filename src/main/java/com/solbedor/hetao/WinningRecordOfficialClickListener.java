/*
 * Sends the "goToOfficial" broadcast when the button of the empty winning record page is tapped;
 * receivers of that action decide what follows.
 */
package com.solbedor.hetao;

import android.content.Intent;
import android.view.View;

class WinningRecordOfficialClickListener implements View.OnClickListener {
  final WinningRecordLoadCallback owner;

  WinningRecordOfficialClickListener(WinningRecordLoadCallback owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent("goToOfficial");

    owner.activity.sendBroadcast(intent);
  }
}
