/*
 * Passes clicks on views set up by the NewestPublishOrdersActivity view binder to the activity's
 * onClick, after the debouncing base class has filtered rapid repeat clicks.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewestPublishOrdersClickListener extends DebouncingOnClickListener {

	final NewestPublishOrdersActivity$$ViewBinder binder;

	final NewestPublishOrdersActivity activity;

	NewestPublishOrdersClickListener(NewestPublishOrdersActivity$$ViewBinder binder, NewestPublishOrdersActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View v) {
		activity.onClick(v);
	}
}
