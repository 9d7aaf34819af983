package com.solbedor.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.solbedor.hetao.R;

/**
 * Binds the three views by id. findRequiredView throws if any of them is missing from the layout.
 */
public class MainTabNewsFragment$$ViewBinder<T extends com.solbedor.fragment.MainTabNewsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loadingLL, "field 'loadingLL'");
    target.loadingLL = finder.castView(view, R.id.loadingLL, "field 'loadingLL'");
    view = finder.findRequiredView(source, R.id.mErrorPagerView, "field 'mErrorPagerView'");
    target.mErrorPagerView = finder.castView(view, R.id.mErrorPagerView, "field 'mErrorPagerView'");
    view = finder.findRequiredView(source, R.id.mXListView, "field 'mXListView'");
    target.mXListView = finder.castView(view, R.id.mXListView, "field 'mXListView'");
  }

  /**
   * Nulls the fields so the fragment keeps no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.loadingLL = null;
    target.mErrorPagerView = null;
    target.mXListView = null;
  }
}
