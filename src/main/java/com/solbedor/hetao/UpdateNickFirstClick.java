/*
 * Forwards each click on a bound UpdateNickActivity view to the activity's onClick;
 * DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdateNickFirstClick extends DebouncingOnClickListener{
	final UpdateNickActivity$$ViewBinder binder;
	final UpdateNickActivity activity;
	UpdateNickFirstClick(UpdateNickActivity$$ViewBinder binder, UpdateNickActivity activity){
		this.binder=binder;
		this.activity=activity;
	}
	@Override
	public void doClick(View v) {
		activity.onClick(v);
	}
}
