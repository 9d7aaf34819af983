/*
 * Fills LoadingActivity's pager, container and dot-indicator fields from the inflated layout. Each
 * lookup in bind is required, and unbind sets all three fields back to null.
 */
package com.solbedor.hetao;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class LoadingActivity$$ViewBinder<T extends LoadingActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mViewPager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.mViewPager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    // The four dots are collected in id order, dot1 to dot4, so dots.get(0) is dot1 and
    // dots.get(3) is dot4.
    target.dots = Finder.listOf(
        finder.<ImageView>findRequiredView(source, R.id.dot1, "field 'dots'"),
        finder.<ImageView>findRequiredView(source, R.id.dot2, "field 'dots'"),
        finder.<ImageView>findRequiredView(source, R.id.dot3, "field 'dots'"),
        finder.<ImageView>findRequiredView(source, R.id.dot4, "field 'dots'"));
  }

  @Override public void unbind(T target) {
    target.mViewPager = null;
    target.rl = null;
    target.dots = null;
  }
}
