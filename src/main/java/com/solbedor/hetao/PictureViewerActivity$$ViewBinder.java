/*
 * Binds PictureViewerActivity's viewPager field through ButterKnife, throwing if the layout lacks
 * R.id.viewPager, and clears it again in unbind; no click handling is wired.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.ButterKnife;

public class PictureViewerActivity$$ViewBinder<T extends com.solbedor.hetao.PictureViewerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
 }

  @Override public void unbind(T target) {
    target.viewPager = null;
  }
}
