/*
 * Passes clicks on views set up by the NoticeDetailActivity view binder to the activity's onClick,
 * after the debouncing base class has filtered rapid repeats.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NoticeDetailClickListener extends DebouncingOnClickListener {

	final NoticeDetailActivity$$ViewBinder binder;

	final NoticeDetailActivity activity;

	NoticeDetailClickListener(NoticeDetailActivity$$ViewBinder binder, NoticeDetailActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View v) {
		activity.onClick(v);
	}
}
