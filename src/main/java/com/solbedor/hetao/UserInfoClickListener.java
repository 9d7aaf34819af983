/*
 * Forwards each click on a bound UserInfoActivity view to the activity's onClick, once
 * DebouncingOnClickListener has filtered out rapid repeat clicks.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserInfoClickListener extends DebouncingOnClickListener{
	final UserInfoActivity$$ViewBinder binder;
	final UserInfoActivity activity;
	UserInfoClickListener(UserInfoActivity$$ViewBinder binder, UserInfoActivity activity){
		this.binder=binder;
		this.activity=activity;
	}
	@Override
	public void doClick(View v) {
		activity.onClick(v);
	}
}
