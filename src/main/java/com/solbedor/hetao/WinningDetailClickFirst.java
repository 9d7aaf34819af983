/*
 * Forwards each click on a bound WinningDetailActivity view to the activity's onClick, after
 * DebouncingOnClickListener has dropped rapid repeat clicks.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WinningDetailClickFirst extends DebouncingOnClickListener{
	final WinningDetailActivity$$ViewBinder binder;
	final WinningDetailActivity activity;
	WinningDetailClickFirst(WinningDetailActivity$$ViewBinder binder, WinningDetailActivity activity){
		this.binder=binder;
		this.activity=activity;
	}
	@Override
	public void doClick(View v) {
		activity.onClick(v);
	}
}
