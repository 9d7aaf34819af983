/*
 * Passes each click it receives to ConversionCodeActivity.onClick; ButterKnife's
 * DebouncingOnClickListener base drops further clicks until the re-enable step it posts to the
 * view has run, keeping taps apart.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConversionCodeFirstClickListener extends DebouncingOnClickListener {
	final ConversionCodeActivity$$ViewBinder binder;
	final ConversionCodeActivity activity;

	ConversionCodeFirstClickListener(ConversionCodeActivity$$ViewBinder binder, ConversionCodeActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
