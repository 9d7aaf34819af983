package com.solbedor.hetao;

import android.view.View;

/**
 * This depends on the load callback setting delayDone, so a late run leaves loadingLL hidden once
 * loading has finished.
 */
class ClassifyDetailLoadingRunnable implements Runnable {
	final ClassifyDetailActivty activity;

	ClassifyDetailLoadingRunnable(ClassifyDetailActivty activity) {
		this.activity = activity;
	}

	// Shows the loading view only if the load has not finished yet.
	@Override
	public void run() {
		if (!activity.delayDone) {
			activity.loadingLL.setVisibility(View.VISIBLE);
		}
	}
}
