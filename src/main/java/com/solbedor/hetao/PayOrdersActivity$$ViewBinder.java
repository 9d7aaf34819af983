/*
 * Butter Knife binding for PayOrdersActivity. bind looks up each view by id, casts it into the
 * matching field, and attaches listeners to couponRl, payBtn and backBtn; unbind clears the fields
 * again. findRequiredView fails if an id is missing from the layout, and its message names the
 * field or method involved.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.ButterKnife;

public class PayOrdersActivity$$ViewBinder<T extends PayOrdersActivity>
		implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.bootyLL,
				"field 'bootyLL'");
		target.bootyLL = finder.castView(view, R.id.bootyLL,
				"field 'bootyLL'");
		view = (View) finder.findRequiredView(source, R.id.couponRl,
				"field 'couponRl' and method 'onClick'");
		target.couponRl = finder.castView(view, R.id.couponRl,
				"field 'couponRl'");
		// Each listener receives this binder and the target, and forwards the click to the
		// target's onClick.
		view.setOnClickListener(new PayOrdersClickListenerOne(this, target));
		view = (View) finder.findRequiredView(source, R.id.couponTv,
				"field 'couponTv'");
		target.couponTv = finder.castView(view, R.id.couponTv,
				"field 'couponTv'");
		view = (View) finder.findRequiredView(source, R.id.discountTv,
				"field 'discountTv'");
		target.discountTv = finder.castView(view, R.id.discountTv,
				"field 'discountTv'");
		view = (View) finder.findRequiredView(source, R.id.orderTv,
				"field 'orderTv'");
		target.orderTv = finder.castView(view, R.id.orderTv,
				"field 'orderTv'");
		view = (View) finder.findRequiredView(source, R.id.balanceLL,
				"field 'balanceLL'");
		target.balanceLL = finder.castView(view, R.id.balanceLL,
				"field 'balanceLL'");
		view = (View) finder.findRequiredView(source, R.id.balanceTv,
				"field 'balanceTv'");
		target.balanceTv = finder.castView(view, R.id.balanceTv,
				"field 'balanceTv'");
		view = (View) finder.findRequiredView(source, R.id.otherPayLL,
				"field 'otherPayLL'");
		target.otherPayLL = finder.castView(view, R.id.otherPayLL,
				"field 'otherPayLL'");
		view = (View) finder.findRequiredView(source, R.id.otherPayTv,
				"field 'otherPayTv'");
		target.otherPayTv = finder.castView(view, R.id.otherPayTv,
				"field 'otherPayTv'");
		view = (View) finder.findRequiredView(source, R.id.radioGroup,
				"field 'radioGroup'");
		target.radioGroup = finder.castView(view, R.id.radioGroup,
				"field 'radioGroup'");
		view = (View) finder.findRequiredView(source, R.id.payBtn,
				"field 'payBtn' and method 'onClick'");
		target.payBtn = finder.castView(view, R.id.payBtn,
				"field 'payBtn'");
		// showPayButton later replaces this listener once a summary with a button action arrives.
		view.setOnClickListener(new PayOrdersClickListenerThree(this, target));
		// backBtn is looked up only for its click, so it has no field and unbind has nothing to
		// clear for it.
		view = (View) finder.findRequiredView(source, R.id.backBtn,
				"method 'onClick'");
		view.setOnClickListener(new PayOrdersClickListenerFour(this, target));
	}

	@Override
	public void unbind(T target) {
		// The listeners set in bind are not removed; only the field references are dropped.
		target.bootyLL = null;
		target.couponRl = null;
		target.couponTv = null;
		target.discountTv = null;
		target.orderTv = null;
		target.balanceLL = null;
		target.balanceTv = null;
		target.otherPayLL = null;
		target.otherPayTv = null;
		target.radioGroup = null;
		target.payBtn = null;
	}

}
