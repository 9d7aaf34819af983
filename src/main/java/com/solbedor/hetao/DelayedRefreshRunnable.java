/*
 * Calls the publishing activity's onRefresh once ShareResultCallback's delay has passed, reaching
 * the activity through that callback.
 */
package com.solbedor.hetao;

class DelayedRefreshRunnable implements Runnable {

	final ShareResultCallback callback;

	DelayedRefreshRunnable(ShareResultCallback callback) {
		this.callback = callback;
	}

	@Override
	public void run() {
		callback.activity.onRefresh();
	}
}
