/*
 * Binds the views of ClassifyDetailActivty's layout to its fields and attaches click listeners,
 * and clears those fields again on unbind. Each view is looked up with findRequiredView, which
 * fails with an error naming the field if the id is missing from the layout. The single view
 * variable is reused for each lookup, so each listener must be attached before the next lookup.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.ButterKnife;

public class ClassifyDetailActivty$$ViewBinder<T extends ClassifyDetailActivty> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleTv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.titleTv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.mXListView, "field 'mXListView'");
    target.mXListView = finder.castView(view, R.id.mXListView, "field 'mXListView'");
    view = finder.findRequiredView(source, R.id.mErrorPagerView, "field 'mErrorPagerView'");
    target.mErrorPagerView = finder.castView(view, R.id.mErrorPagerView, "field 'mErrorPagerView'");
    view = finder.findRequiredView(source, R.id.loadingLL, "field 'loadingLL'");
    target.loadingLL = finder.castView(view, R.id.loadingLL, "field 'loadingLL'");
    // rightTextBtn is both stored in a field and given a listener, so the same view object serves
    // both steps.
    view = finder.findRequiredView(source, R.id.rightTextBtn, "field 'rightTextBtn' and method 'onClick'");
    target.rightTextBtn = finder.castView(view, R.id.rightTextBtn, "field 'rightTextBtn'");
    view.setOnClickListener(
      new ClassifyDetailFirstClickListener(this, target));
    // backBtn only gets a listener and has no field, which is why unbind never clears it.
    view = finder.findRequiredView(source, R.id.backBtn, "method 'onClick'");
    view.setOnClickListener(
      new ClassifyDetailSecondClickListener(this, target));
  }

  /**
   * Only the five field references are nulled here; the listeners attached in bind are not
   * removed.
   */
  @Override public void unbind(T target) {
    target.titleTv = null;
    target.mXListView = null;
    target.mErrorPagerView = null;
    target.loadingLL = null;
    target.rightTextBtn = null;
  }
}
