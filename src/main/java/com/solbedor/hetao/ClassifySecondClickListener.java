/*
 * Passes each click it receives to ClassifyActivity.onClick; ButterKnife's
 * DebouncingOnClickListener base drops further clicks until the re-enable step it posts to the
 * view has run.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClassifySecondClickListener extends DebouncingOnClickListener {
	final ClassifyActivity$$ViewBinder binder;
	final ClassifyActivity activity;

	ClassifySecondClickListener(ClassifyActivity$$ViewBinder binder, ClassifyActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
