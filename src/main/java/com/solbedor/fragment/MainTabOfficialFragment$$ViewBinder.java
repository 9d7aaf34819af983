/*
 * Binds MainTabOfficialFragment's annotated view fields from the inflated layout and attaches
 * click listeners to three buttons. bind must run after the layout exists, and unbind drops the
 * five field references.
 */
package com.solbedor.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.solbedor.hetao.R;

public class MainTabOfficialFragment$$ViewBinder<T extends MainTabOfficialFragment> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView throws if the id is missing from source, and the quoted text names the
		// field or method in that error, so a layout lacking any of these ids fails at bind time.
		view = finder.findRequiredView(source, R.id.mXListView, "field 'mXListView'");
		target.mXListView = finder.castView(view, R.id.mXListView, "field 'mXListView'");
		view = finder.findRequiredView(source, R.id.loadingLL, "field 'loadingLL'");
		target.loadingLL = finder.castView(view, R.id.loadingLL, "field 'loadingLL'");
		view = finder.findRequiredView(source, R.id.mErrorPagerView, "field 'mErrorPagerView'");
		target.mErrorPagerView = finder.castView(view, R.id.mErrorPagerView, "field 'mErrorPagerView'");
		view = finder.findRequiredView(source, R.id.noticeRl, "field 'noticeRl'");
		target.noticeRl = finder.castView(view, R.id.noticeRl, "field 'noticeRl'");
		view = finder.findRequiredView(source, R.id.noticeContentTv, "field 'noticeContentTv'");
		target.noticeContentTv = finder.castView(view, R.id.noticeContentTv, "field 'noticeContentTv'");
		view = finder.findRequiredView(source, R.id.closeNoticeBtn, "method 'onClick'");
		// Each listener is given both this binder and the target fragment, so the three buttons
		// share no listener instance.
		view.setOnClickListener(new OfficialBinderClickListenerOne(this,target));
		view = finder.findRequiredView(source, R.id.signInBtn, "method 'onClick'");
		view.setOnClickListener(new OfficialBinderClickListenerTwo(this,target));
		view = finder.findRequiredView(source, R.id.searchIBtn, "method 'onClick'");
		view.setOnClickListener(new OfficialBinderClickListenerThree(this,target));
	}

	/**
	 * Only the five fields are cleared; the click listeners stay on their views.
	 */
	@Override public void unbind(T target) {
		target.mXListView = null;
		target.loadingLL = null;
		target.mErrorPagerView = null;
		target.noticeRl = null;
		target.noticeContentTv = null;
	}
}
