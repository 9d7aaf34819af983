/*
 * Binds RechargeRecordActivity for ButterKnife. The title, the list and the error page view are
 * looked up by id, cast and stored in the target. The back button gets a click listener built with
 * this binder and the target. unbind sets the three stored fields back to null; the button was
 * never stored, so nothing is cleared for it.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.ButterKnife;

public class RechargeRecordActivity$$ViewBinder<T extends RechargeRecordActivity>
		implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.titleTv,
				"field 'titleTv'");
		target.titleTv = finder.castView(view, R.id.titleTv,
				"field 'titleTv'");
		view = (View) finder.findRequiredView(source, R.id.mXListView,
				"field 'mXListView'");
		target.mXListView = finder.castView(view, R.id.mXListView,
				"field 'mXListView'");
		view = (View) finder.findRequiredView(source, R.id.mErrorPagerView,
				"field 'mErrorPagerView'");
		target.mErrorPagerView = finder.castView(view, R.id.mErrorPagerView,
				"field 'mErrorPagerView'");
		view = (View) finder.findRequiredView(source, R.id.backBtn,
				"method 'onClick'");
		view.setOnClickListener(new RechargeRecordClickListener(this, target));
	}

	@Override
	public void unbind(T target) {
		target.titleTv = null;
		target.mXListView = null;
		target.mErrorPagerView = null;
	}

}
