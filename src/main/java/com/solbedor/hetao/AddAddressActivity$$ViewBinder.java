/*
 * Binds AddAddressActivity's views after ButterKnife finds them in source. Seven views are cast
 * into the activity's fields, and deleteBtn, saveBtn, backBtn and areaRl each get a debouncing
 * listener that forwards the click to target.onClick. unbind nulls the seven fields but leaves the
 * listeners attached.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class AddAddressActivity$$ViewBinder<T extends AddAddressActivity> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// One local is reused for every lookup, so each listener must be attached before the next
		// findRequiredView call replaces it.
		View view;
		// castView turns the found view into the field's declared type; the description string
		// names the field in ButterKnife's error if the id is missing or the cast does not fit.
		view = finder.findRequiredView(source, R.id.addresseeEt, "field 'addresseeEt'");
		target.addresseeEt = finder.castView(view, R.id.addresseeEt, "field 'addresseeEt'");
		view = finder.findRequiredView(source, R.id.phoneNumberEt, "field 'phoneNumberEt'");
		target.phoneNumberEt = finder.castView(view, R.id.phoneNumberEt, "field 'phoneNumberEt'");
		view = finder.findRequiredView(source, R.id.areaValueTv, "field 'areaValueTv'");
		target.areaValueTv = finder.castView(view, R.id.areaValueTv, "field 'areaValueTv'");
		view = finder.findRequiredView(source, R.id.detailedAddressEt, "field 'detailedAddressEt'");
		target.detailedAddressEt = finder.castView(view, R.id.detailedAddressEt, "field 'detailedAddressEt'");
		// bottomLL is bound only as a field; the activity uses it as the anchor when it shows the
		// region picker.
		view = finder.findRequiredView(source, R.id.bottomLL, "field 'bottomLL'");
		target.bottomLL = finder.castView(view, R.id.bottomLL, "field 'bottomLL'");
		view = finder.findRequiredView(source, R.id.isDefaultSwitch, "field 'isDefaultSwitch'");
		target.isDefaultSwitch = finder.castView(view, R.id.isDefaultSwitch, "field 'isDefaultSwitch'");
		// deleteBtn is looked up once and used both as the field and as the click target, which is
		// why its description names both.
		view = finder.findRequiredView(source, R.id.deleteBtn, "field 'deleteBtn' and method 'onClick'");
		target.deleteBtn = finder.castView(view, R.id.deleteBtn, "field 'deleteBtn'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(View p0) {
					target.onClick(p0);
				}
			});
		// saveBtn, backBtn and areaRl only get listeners, so unbind has no field to clear for
		// them.
		view = finder.findRequiredView(source, R.id.saveBtn, "method 'onClick'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(View p0) {
					target.onClick(p0);
				}
			});
		view = finder.findRequiredView(source, R.id.backBtn, "method 'onClick'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(View p0) {
					target.onClick(p0);
				}
			});
		view = finder.findRequiredView(source, R.id.areaRl, "method 'onClick'");
		view.setOnClickListener(
			new DebouncingOnClickListener() {
				@Override public void doClick(View p0) {
					target.onClick(p0);
				}
			});
	}

	@Override public void unbind(T target) {
		target.addresseeEt = null;
		target.phoneNumberEt = null;
		target.areaValueTv = null;
		target.detailedAddressEt = null;
		target.bottomLL = null;
		target.isDefaultSwitch = null;
		target.deleteBtn = null;
	}
}
