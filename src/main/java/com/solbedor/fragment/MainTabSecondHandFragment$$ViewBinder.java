/*
 * Wires the second-hand fragment's list and loading container from its inflated view into the
 * target's fields. Taps on the title area go to the target's onClick through a listener that drops
 * rapid repeat taps, and unbind clears the two view fields.
 */
package com.solbedor.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.solbedor.hetao.R;

public class MainTabSecondHandFragment$$ViewBinder<T extends MainTabSecondHandFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mXListView, "field 'mXListView'");
    target.mXListView = finder.castView(view, R.id.mXListView, "field 'mXListView'");
    view = finder.findRequiredView(source, R.id.loadingLL, "field 'loadingLL'");
    target.loadingLL = finder.castView(view, R.id.loadingLL, "field 'loadingLL'");
    // titleRl gets only a click listener and no field, so unbind has nothing of it to clear.
    view = finder.findRequiredView(source, R.id.titleRl, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    target.mXListView = null;
    target.loadingLL = null;
  }
}
