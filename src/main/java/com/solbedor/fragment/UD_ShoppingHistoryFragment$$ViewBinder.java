/*
 * Binds UD_ShoppingHistoryFragment's list, error page and loading layout fields to views found by
 * id in source. bind fails if any id is missing, and unbind clears the same three fields.
 */
package com.solbedor.fragment;

import butterknife.ButterKnife;

import com.solbedor.hetao.R;

public class UD_ShoppingHistoryFragment$$ViewBinder<T extends com.solbedor.fragment.UD_ShoppingHistoryFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.mXListView = finder.castView(finder.findRequiredView(source, R.id.mXListView, "field 'mXListView'"), R.id.mXListView, "field 'mXListView'");
    target.mErrorPagerView = finder.castView(finder.findRequiredView(source, R.id.mErrorPagerView, "field 'mErrorPagerView'"), R.id.mErrorPagerView, "field 'mErrorPagerView'");
    target.loadingLL = finder.castView(finder.findRequiredView(source, R.id.loadingLL, "field 'loadingLL'"), R.id.loadingLL, "field 'loadingLL'");
  }

  @Override
  public void unbind(T target) {
    target.mXListView = null;
    target.mErrorPagerView = null;
    target.loadingLL = null;
  }
}
