/*
 * Passes each click it receives to CustomerServiceActivity.onClick; ButterKnife's
 * DebouncingOnClickListener base drops further clicks until the re-enable step it posts to the
 * view has run.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CustomerServiceClickListener extends DebouncingOnClickListener {
	final CustomerServiceActivity$$ViewBinder binder;
	final CustomerServiceActivity activity;

	CustomerServiceClickListener(CustomerServiceActivity$$ViewBinder binder, CustomerServiceActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
