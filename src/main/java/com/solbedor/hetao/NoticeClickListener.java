/*
 * Passes clicks on views set up by the NoticeActivity view binder to the activity's onClick, after
 * the debouncing base class has filtered rapid repeats.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NoticeClickListener extends DebouncingOnClickListener {

	final NoticeActivity$$ViewBinder binder;

	final NoticeActivity activity;

	NoticeClickListener(NoticeActivity$$ViewBinder binder, NoticeActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View v) {
		activity.onClick(v);
	}
}
