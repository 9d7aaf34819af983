/*
 * Wires LoadingFragment04 to its layout. bind() looks up the required nextBtn view, failing if the
 * layout lacks it, and routes its clicks through a debouncing listener to target.onClick().
 * unbind() has nothing to clear because no view is kept in a field.
 */
package com.solbedor.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.solbedor.hetao.R;

public class LoadingFragment04$$ViewBinder<T extends com.solbedor.fragment.LoadingFragment04> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nextBtn, "method 'onClick'");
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
  }
}
