/*
 * Binds CouponListActivity's list, loading layout and error page to fields. It puts click
 * listeners on backBtn and rightBtn and clears the three fields on unbind.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.ButterKnife;

public class CouponListActivity$$ViewBinder<T extends CouponListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mXListView, "field 'mXListView'");
    target.mXListView = finder.castView(view, R.id.mXListView, "field 'mXListView'");
    view = finder.findRequiredView(source, R.id.loadingLL, "field 'loadingLL'");
    target.loadingLL = finder.castView(view, R.id.loadingLL, "field 'loadingLL'");
    view = finder.findRequiredView(source, R.id.mErrorPagerView, "field 'mErrorPagerView'");
    target.mErrorPagerView = finder.castView(view, R.id.mErrorPagerView, "field 'mErrorPagerView'");
    // backBtn and rightBtn are not stored in fields, so they only get listeners. The header's
    // usageRulesLL is wired by the activity itself, not here.
    view = finder.findRequiredView(source, R.id.backBtn, "method 'onClick'");
    view.setOnClickListener(
      new CouponListFirstClickListener(this, target));
    view = finder.findRequiredView(source, R.id.rightBtn, "method 'onClick'");
    view.setOnClickListener(
      new CouponListSecondClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mXListView = null;
    target.loadingLL = null;
    target.mErrorPagerView = null;
  }
}
