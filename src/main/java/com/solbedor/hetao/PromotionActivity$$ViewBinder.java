/*
 * Connects PromotionActivity's title, list, error page, loading layout and right text button to
 * their fields through ButterKnife. Clicks on rightTextBtn and backBtn go to target.onClick
 * through debouncing listeners. unbind nulls the five fields, but the click listeners stay on the
 * views.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class PromotionActivity$$ViewBinder<T extends com.solbedor.hetao.PromotionActivity> implements ButterKnife.ViewBinder<T> {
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
    // rightTextBtn is both stored in a field and given a click listener from the same lookup.
    // findRequiredView throws if any of these ids is missing from the layout.
    view = finder.findRequiredView(source, R.id.rightTextBtn, "field 'rightTextBtn' and method 'onClick'");
    target.rightTextBtn = finder.castView(view, R.id.rightTextBtn, "field 'rightTextBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.backBtn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.titleTv = null;
    target.mXListView = null;
    target.mErrorPagerView = null;
    target.loadingLL = null;
    target.rightTextBtn = null;
  }
}
