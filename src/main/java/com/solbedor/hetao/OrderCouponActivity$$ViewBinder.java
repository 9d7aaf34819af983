/*
 * Binds an OrderCouponActivity: bind finds the title, list, loading and error views and the
 * right-hand text button, stores all five in fields, and gives both the right-hand button and the
 * back button a listener that calls target.onClick. unbind nulls the five fields but leaves the
 * listeners attached to the views. Each lookup is required, so a missing id fails in bind.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.ButterKnife;

public class OrderCouponActivity$$ViewBinder<T extends com.solbedor.hetao.OrderCouponActivity> implements ButterKnife.ViewBinder<T> {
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
    // This view is both a field and a click source, so it is cast into rightTextBtn and also given
    // a listener.
    view = finder.findRequiredView(source, R.id.rightTextBtn, "field 'rightTextBtn' and method 'onClick'");
    target.rightTextBtn = finder.castView(view, R.id.rightTextBtn, "field 'rightTextBtn'");
    ((android.view.View) view).setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(android.view.View clicked) {
          target.onClick(clicked);
        }
      }
    );
    // The back button gets a listener only; it has no field.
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
    target.rightTextBtn = null;
  }
}
