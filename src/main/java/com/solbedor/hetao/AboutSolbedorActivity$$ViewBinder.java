/*
 * Wires AboutSolbedorActivity to its layout: bind finds each required view by id, stores versionTv
 * and rightBtn on the target, and routes clicks on four views to target.onClick through debouncing
 * listeners. unbind clears only the two stored fields and leaves the listeners attached.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class AboutSolbedorActivity$$ViewBinder<T extends AboutSolbedorActivity> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// One local is reused for every lookup, so each listener has to be set right after its own
		// findRequiredView call.
		View view;
		// The description string is what ButterKnife reports if the layout has no view with this
		// id.
		view = finder.findRequiredView(source, R.id.versionTv, "field 'versionTv'");
		target.versionTv = finder.castView(view, R.id.versionTv, "field 'versionTv'");
		// rightBtn is looked up once and used both as the field and as the click target, which is
		// why its description names both.
		view = finder.findRequiredView(source, R.id.rightBtn, "field 'rightBtn' and method 'onClick'");
		target.rightBtn = finder.castView(view, R.id.rightBtn, "field 'rightBtn'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(View p0) {
					target.onClick(p0);
				}
			});
		// backBtn, userAgreementTv and solbedorLogoIv only get listeners; no field keeps them, so
		// unbind has nothing to clear for them.
		view = finder.findRequiredView(source, R.id.backBtn, "method 'onClick'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(View p0) {
					target.onClick(p0);
				}
			});
		view = finder.findRequiredView(source, R.id.userAgreementTv, "method 'onClick'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(View p0) {
					target.onClick(p0);
				}
			});
		view = finder.findRequiredView(source, R.id.solbedorLogoIv, "method 'onClick'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(View p0) {
					target.onClick(p0);
				}
			});
	}

	@Override public void unbind(T target) {
		target.versionTv = null;
		target.rightBtn = null;
	}
}
