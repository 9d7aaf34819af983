/*
 * Binds DiamondsListActivity's title, list and loading layout to its fields and forwards back-view
 * clicks to onClick through a debouncing listener. unbind clears the three fields, and the back
 * listener stays on its view.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

// Generated code from Butter Knife. Do not modify!
public class DiamondsListActivity$$ViewBinder<T extends com.solbedor.hetao.DiamondsListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleTv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.titleTv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.mXListView, "field 'mXListView'");
    target.mXListView = finder.castView(view, R.id.mXListView, "field 'mXListView'");
    // loadingLL must exist in the shared list layout, or the lookup fails.
    view = finder.findRequiredView(source, R.id.loadingLL, "field 'loadingLL'");
    target.loadingLL = finder.castView(view, R.id.loadingLL, "field 'loadingLL'");
    // The back view has no field, so it needs only the listener.
    view = finder.findRequiredView(source, R.id.backBtn, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View v
        ) {
          target.onClick(v);
        }
      });
  }

  @Override public void unbind(T target) {
    target.titleTv = null;
    target.mXListView = null;
    target.loadingLL = null;
  }
}
