/*
 * Passes clicks on views set up by the MyPublishOrdersActivity view binder to the activity's
 * onClick, after the debouncing base class has filtered rapid repeats.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyPublishOrdersClickListener extends DebouncingOnClickListener {

	final MyPublishOrdersActivity$$ViewBinder binder;

	final MyPublishOrdersActivity activity;

	MyPublishOrdersClickListener(MyPublishOrdersActivity$$ViewBinder binder, MyPublishOrdersActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View v) {
		activity.onClick(v);
	}
}
