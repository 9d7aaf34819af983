/*
 * Connects MainTabShoppingCartFragment's annotated fields to views looked up by id in the given
 * source, and wires four of those views to click listeners. bind fills all eleven fields and
 * unbind sets the same eleven back to null. bind must run before the fragment touches any of these
 * fields, and nothing should use them after unbind.
 */
package com.solbedor.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.solbedor.hetao.R;

public class MainTabShoppingCartFragment$$ViewBinder<T extends com.solbedor.fragment.MainTabShoppingCartFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent, so the layout must contain each of these
    // eleven ids. The found view is kept in view so that the cast field and the click listener
    // share the same instance.
    view = finder.findRequiredView(source, R.id.editTv, "field 'editTv' and method 'onClick'");
    target.editTv = finder.castView(view, R.id.editTv, "field 'editTv'");
    // Each clickable view gets its own listener class, built with this binder and the target.
    // editTv, payBtn, deleteBtn and allCheckIv are the only views given listeners.
    view.setOnClickListener(new ShoppingCartClickListener1(this, target));
    target.mXListView = finder.castView(finder.findRequiredView(source, R.id.mXListView, "field 'mXListView'"), R.id.mXListView, "field 'mXListView'");
    view = finder.findRequiredView(source, R.id.payBtn, "field 'payBtn' and method 'onClick'");
    target.payBtn = finder.castView(view, R.id.payBtn, "field 'payBtn'");
    view.setOnClickListener(new ShoppingCartClickListener2(this, target));
    view = finder.findRequiredView(source, R.id.deleteBtn, "field 'deleteBtn' and method 'onClick'");
    target.deleteBtn = finder.castView(view, R.id.deleteBtn, "field 'deleteBtn'");
    view.setOnClickListener(new ShoppingCartClickListener3(this, target));
    target.totalTv = finder.castView(finder.findRequiredView(source, R.id.totalTv, "field 'totalTv'"), R.id.totalTv, "field 'totalTv'");
    target.checkRl = finder.castView(finder.findRequiredView(source, R.id.checkRl, "field 'checkRl'"), R.id.checkRl, "field 'checkRl'");
    target.checkNumTv = finder.castView(finder.findRequiredView(source, R.id.checkNumTv, "field 'checkNumTv'"), R.id.checkNumTv, "field 'checkNumTv'");
    view = finder.findRequiredView(source, R.id.allCheckIv, "field 'allCheckIv' and method 'onClick'");
    target.allCheckIv = finder.castView(view, R.id.allCheckIv, "field 'allCheckIv'");
    view.setOnClickListener(new ShoppingCartClickListener4(this, target));
    target.mErrorPagerView = finder.castView(finder.findRequiredView(source, R.id.mErrorPagerView, "field 'mErrorPagerView'"), R.id.mErrorPagerView, "field 'mErrorPagerView'");
    target.keyboardLayout = finder.castView(finder.findRequiredView(source, R.id.keyboardLayout, "field 'keyboardLayout'"), R.id.keyboardLayout, "field 'keyboardLayout'");
    target.totalLL = finder.castView(finder.findRequiredView(source, R.id.totalLL, "field 'totalLL'"), R.id.totalLL, "field 'totalLL'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind stay attached to the
    // views.
    target.editTv = null;
    target.mXListView = null;
    target.payBtn = null;
    target.deleteBtn = null;
    target.totalTv = null;
    target.checkRl = null;
    target.checkNumTv = null;
    target.allCheckIv = null;
    target.mErrorPagerView = null;
    target.keyboardLayout = null;
    target.totalLL = null;
  }
}
