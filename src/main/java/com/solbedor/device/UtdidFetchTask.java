/*
 * Holds only the provider and reads its context and channel fields when run executes, so they must
 * be set before the task runs, not merely before it is built.
 */
package com.solbedor.device;

import com.solbedor.util.Logger;

/**
 * Background lookup started by UtdidProvider.init: fetches the device's UTDID and logs it with the
 * channel that init was given.
 */
class UtdidFetchTask implements Runnable {
	final UtdidProvider provider;

	UtdidFetchTask(UtdidProvider provider) {
		this.provider = provider;
	}

	@Override
	public void run() {
		String utdid = provider.fetchUtdid(provider.context);
		Logger.logMessage("utdid " + provider.channel + " " + utdid);
	}
}
