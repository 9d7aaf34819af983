/*
 * Passes each click it receives to ClassifyDetailActivty.onClick; ButterKnife's
 * DebouncingOnClickListener base drops further clicks until the re-enable step it posts to the
 * view has run.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClassifyDetailFirstClickListener extends DebouncingOnClickListener {
	final ClassifyDetailActivty$$ViewBinder binder;
	final ClassifyDetailActivty activity;

	ClassifyDetailFirstClickListener(ClassifyDetailActivty$$ViewBinder binder, ClassifyDetailActivty activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onClick(view);
	}
}
