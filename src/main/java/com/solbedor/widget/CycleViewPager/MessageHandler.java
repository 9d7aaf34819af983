/*
 * Handler that holds a Context and leaves message handling to subclasses.
 */
package com.solbedor.widget.CycleViewPager;

import android.content.Context;
import android.os.Handler;

public class MessageHandler extends Handler {
	/**
	 * Context
	 */
	Context context;

	public MessageHandler(Context context) {
		this.context = context;
	}

}
