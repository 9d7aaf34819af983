/*
 * Ends the nickname update when the success dialog closes: it broadcasts the
 * BroadcastReceiverRefreshPersonAVUserInfo action, sets RESULT_OK, and then leaves the screen
 * through onBackPressed.
 */
package com.solbedor.hetao;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

class NickUpdateDismissListener implements DialogInterface.OnDismissListener{
	final NickRefreshCallback callback;
	NickUpdateDismissListener(NickRefreshCallback callback){
		this.callback=callback;
	}
	@Override
	public void onDismiss(DialogInterface dialog) {
		callback.parent.activity.sendBroadcast(new Intent("BroadcastReceiverRefreshPersonAVUserInfo"));
		// The result is set before onBackPressed because it is delivered when the activity
		// finishes.
		callback.parent.activity.setResult(Activity.RESULT_OK);
		callback.parent.activity.onBackPressed();
	}
}
