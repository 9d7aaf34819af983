/*
 * Forwards clicks on a bound WebActivity view to the activity's onClick, after
 * DebouncingOnClickListener has filtered out rapid repeat clicks.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WebClickFifth extends DebouncingOnClickListener{
	final WebActivity$$ViewBinder binder;
	final WebActivity activity;
	WebClickFifth(WebActivity$$ViewBinder binder, WebActivity activity){
		this.binder=binder;
		this.activity=activity;
	}
	@Override
	public void doClick(View v) {
		activity.onClick(v);
	}
}
