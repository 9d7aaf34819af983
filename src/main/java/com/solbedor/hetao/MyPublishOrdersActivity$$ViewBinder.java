/*
 * Wires a MyPublishOrdersActivity to its layout: bind looks up the title, list, loading and error
 * views in the given source and stores them in the activity's fields, then forwards back-button
 * clicks to the activity's onClick. unbind sets those four fields back to null. Every lookup is
 * required, so a layout without one of these ids fails inside bind rather than leaving a field
 * null.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.ButterKnife;

public class MyPublishOrdersActivity$$ViewBinder<T extends com.solbedor.hetao.MyPublishOrdersActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleTv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.titleTv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.mXListView, "field 'mXListView'");
    target.mXListView = finder.castView(view, R.id.mXListView, "field 'mXListView'");
    view = finder.findRequiredView(source, R.id.loadingLL, "field 'loadingLL'");
    target.loadingLL = finder.castView(view, R.id.loadingLL, "field 'loadingLL'");
    view = finder.findRequiredView(source, R.id.mErrorPagerView, "field 'mErrorPagerView'");
    target.mErrorPagerView = finder.castView(view, R.id.mErrorPagerView, "field 'mErrorPagerView'");
    // The back button is never stored in a field; only its click is forwarded, which is why unbind
    // has nothing of it to clear.
    view = finder.findRequiredView(source, R.id.backBtn, "method 'onClick'");
    ((android.view.View) view).setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(android.view.View clicked) {
          target.onClick(clicked);
        }
      }
    );
  }

  @Override public void unbind(T target) {
    target.titleTv = null;
    target.mXListView = null;
    target.loadingLL = null;
    target.mErrorPagerView = null;
  }
}
