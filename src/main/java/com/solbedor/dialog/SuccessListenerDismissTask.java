/*
 * Timer task that closes a success dialog, which also fires the OnDismissListener set by
 * showSuccessThenDismiss, then cancels the timer that ran it.
 */
package com.solbedor.dialog;

import android.app.Activity;
import android.app.Dialog;

import java.util.Timer;
import java.util.TimerTask;

final class SuccessListenerDismissTask extends TimerTask {
	final Dialog dialog;
	final Activity activity;
	final Timer timer;

	SuccessListenerDismissTask(Dialog dialog, Activity activity, Timer timer) {
		this.dialog = dialog;
		this.activity = activity;
		this.timer = timer;
	}

	public void run() {
		DialogUtils.dismissDialog(dialog, activity);
		timer.cancel();
	}
}
