/*
 * Forwards each click on a bound WebUtilsActivity view to the activity's onClick, once
 * DebouncingOnClickListener has filtered out rapid repeat clicks.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WebUtilsClickFirst extends DebouncingOnClickListener{
	final WebUtilsActivity$$ViewBinder binder;
	final WebUtilsActivity activity;
	WebUtilsClickFirst(WebUtilsActivity$$ViewBinder binder, WebUtilsActivity activity){
		this.binder=binder;
		this.activity=activity;
	}
	@Override
	public void doClick(View v) {
		activity.onClick(v);
	}
}
