/*
 * Attaches an OverdueCouponActivity to its views: bind finds the title, list, error and loading
 * views in the source, casts each into its field and forwards back-button clicks to
 * target.onClick. unbind sets the four fields to null. All lookups are required, so a layout
 * missing any id fails during bind.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.ButterKnife;

public class OverdueCouponActivity$$ViewBinder<T extends com.solbedor.hetao.OverdueCouponActivity> implements ButterKnife.ViewBinder<T> {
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
    // Only a listener is set on the back button; no field keeps it.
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
    target.mErrorPagerView = null;
    target.loadingLL = null;
  }
}
