/*
 * Passes clicks on views set up by the AddAddressActivity view binder to the activity's onClick,
 * after ButterKnife's debouncing base class has filtered rapid repeat clicks.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddAddressClickListener2 extends DebouncingOnClickListener {

	final AddAddressActivity$$ViewBinder binder;

	final AddAddressActivity activity;

	AddAddressClickListener2(AddAddressActivity$$ViewBinder binder, AddAddressActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View v) {
		activity.onClick(v);
	}
}
