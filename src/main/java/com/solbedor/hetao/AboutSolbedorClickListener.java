/*
 * Passes each click it receives to AboutSolbedorActivity.onClick; ButterKnife's
 * DebouncingOnClickListener base drops further clicks until the re-enable step it posts to the
 * view has run.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutSolbedorClickListener extends DebouncingOnClickListener {
	final AboutSolbedorActivity$$ViewBinder binder;
	final AboutSolbedorActivity activity;

	AboutSolbedorClickListener(AboutSolbedorActivity$$ViewBinder binder, AboutSolbedorActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
