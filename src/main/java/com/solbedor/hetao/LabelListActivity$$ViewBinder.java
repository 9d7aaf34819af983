/*
 * Connects LabelListActivity's view fields and click handling to the inflated layout. bind looks
 * up each view by id in source, casts it into the matching field on target, and attaches debounced
 * click listeners that pass the tapped view to target.onClick. unbind clears the same five fields,
 * so it is meant to follow an earlier bind.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class LabelListActivity$$ViewBinder<T extends LabelListActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so a layout without one of these ids makes bind fail with the
    // given description instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.titleTv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.titleTv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.mXListView, "field 'mXListView'");
    target.mXListView = finder.castView(view, R.id.mXListView, "field 'mXListView'");
    view = finder.findRequiredView(source, R.id.mErrorPagerView, "field 'mErrorPagerView'");
    target.mErrorPagerView = finder.castView(view, R.id.mErrorPagerView, "field 'mErrorPagerView'");
    view = finder.findRequiredView(source, R.id.loadingLL, "field 'loadingLL'");
    target.loadingLL = finder.castView(view, R.id.loadingLL, "field 'loadingLL'");
    // rightTextBtn is both stored and made clickable, which is why its description names the field
    // and the onClick method.
    view = finder.findRequiredView(source, R.id.rightTextBtn, "field 'rightTextBtn' and method 'onClick'");
    target.rightTextBtn = finder.castView(view, R.id.rightTextBtn, "field 'rightTextBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // backBtn only receives the click listener; no field holds it, so unbind has nothing to clear
    // for it.
    view = finder.findRequiredView(source, R.id.backBtn, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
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
