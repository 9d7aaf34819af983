/*
 * Wires the address screen's views and its two buttons to an AddressManagerActivity. bind looks up
 * each required view in source, casts it into the matching field of target, and attaches click
 * listeners to the back and add-address buttons. unbind later sets the same seven fields back to
 * null. bind must run after the layout is inflated, because every lookup here is required.
 */
package com.solbedor.hetao;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class AddressManagerActivity$$ViewBinder<T extends AddressManagerActivity>
		implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails with the given description if the id is absent from source, so a
		// layout without this id stops binding here rather than leaving a null field.
		view = (View) finder.findRequiredView(source, R.id.addressContentLL,
				"field 'addressContentLL'");
		target.addressContentLL = finder.castView(view,
				R.id.addressContentLL, "field 'addressContentLL'");
		view = (View) finder.findRequiredView(source, R.id.cyberPhoneTv,
				"field 'cyberPhoneTv'");
		target.cyberPhoneTv = finder.castView(view, R.id.cyberPhoneTv,
				"field 'cyberPhoneTv'");
		view = (View) finder.findRequiredView(source, R.id.cyberQQTv,
				"field 'cyberQQTv'");
		target.cyberQQTv = finder.castView(view, R.id.cyberQQTv, "field 'cyberQQTv'");
		view = (View) finder.findRequiredView(source, R.id.cyberOtherTv,
				"field 'cyberOtherTv'");
		target.cyberOtherTv = finder.castView(view, R.id.cyberOtherTv, "field 'cyberOtherTv'");
		view = (View) finder.findRequiredView(source, R.id.cyberInfoLL,
				"field 'cyberInfoLL'");
		target.cyberInfoLL = finder.castView(view, R.id.cyberInfoLL,  "field 'cyberInfoLL'");
		view = (View) finder.findRequiredView(source, R.id.cyberContentLL,
				"field 'cyberContentLL'");
		target.cyberContentLL = finder.castView(view, R.id.cyberContentLL, "field 'cyberContentLL'");
		view = (View) finder.findRequiredView(source, R.id.addressLL,
				"field 'addressLL'");
		target.addressLL = finder.castView(view, R.id.addressLL, "field 'addressLL'");
		// These two views get only listeners and no fields, so unbind has nothing to clear for
		// them, and the listeners stay attached to the views.
		view = (View) finder.findRequiredView(source, R.id.backBtn,
				"method 'onClick'");
		view.setOnClickListener(new AddressManagerClickListener1(this, target));
		view = (View) finder.findRequiredView(source, R.id.addNewAddressBtn,
				"method 'onClick'");
		view.setOnClickListener(new AddressManagerClickListener2(this, target));
	}

	@Override
	public void unbind(T target) {
		target.addressContentLL = null;
		target.cyberPhoneTv = null;
		target.cyberQQTv = null;
		target.cyberOtherTv = null;
		target.cyberInfoLL = null;
		target.cyberContentLL = null;
		target.addressLL = null;
	}

}
