/*
 * Timer task that closes a warning dialog through DialogUtils.dismissDialog and then cancels the
 * timer that ran it, ending that timer's thread.
 */
package com.solbedor.dialog;

import android.app.Activity;
import android.app.Dialog;

import java.util.Timer;
import java.util.TimerTask;

final class WarningDismissTask extends TimerTask {
	final Dialog dialog;
	final Activity activity;
	final Timer timer;

	WarningDismissTask(Dialog dialog, Activity activity, Timer timer) {
		this.dialog = dialog;
		this.activity = activity;
		this.timer = timer;
	}

	public void run() {
		DialogUtils.dismissDialog(dialog, activity);
		timer.cancel();
	}
}
