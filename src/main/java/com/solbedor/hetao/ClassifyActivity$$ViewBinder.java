/*
 * Connects ClassifyActivity's views. bind finds mXListView, mErrorPagerView and loadingLL by id in
 * source, casts them and stores them on target. It also attaches listener objects, built from this
 * binder and the target, to backBtn and searchLL, which are not stored. unbind clears the three
 * stored fields only.
 */
package com.solbedor.hetao;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.solbedor.widget.ErrorPagerView;
import com.solbedor.widget.xlistview.XListView;

public class ClassifyActivity$$ViewBinder<T extends ClassifyActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.mXListView = (XListView) finder.castView((View) finder.findRequiredView(source, R.id.mXListView, "field 'mXListView'"), R.id.mXListView, "field 'mXListView'");
    target.mErrorPagerView = (ErrorPagerView) finder.castView((View) finder.findRequiredView(source, R.id.mErrorPagerView, "field 'mErrorPagerView'"), R.id.mErrorPagerView, "field 'mErrorPagerView'");
    target.loadingLL = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.loadingLL, "field 'loadingLL'"), R.id.loadingLL, "field 'loadingLL'");
    // Both click-only views reuse the local variable, and each gets its own listener class.
    view = (View) finder.findRequiredView(source, R.id.backBtn, "method 'onClick'");
    view.setOnClickListener(
    new ClassifyFirstClickListener(this, target));
    view = (View) finder.findRequiredView(source, R.id.searchLL, "method 'onClick'");
    view.setOnClickListener(
    new ClassifySecondClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.mXListView = null;
    target.mErrorPagerView = null;
    target.loadingLL = null;
  }
}
