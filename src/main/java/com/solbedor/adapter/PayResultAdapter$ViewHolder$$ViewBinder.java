/*
 * Fills PayResultAdapter.ViewHolder's three text fields from the row view by id, failing if an id
 * is absent or the view is of an incompatible type. unbind nulls the same three fields.
 */
package com.solbedor.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.solbedor.hetao.R;

public class PayResultAdapter$ViewHolder$$ViewBinder<T extends PayResultAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleTv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.titleTv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.joinNumTv, "field 'joinNumTv'");
    target.joinNumTv = finder.castView(view, R.id.joinNumTv, "field 'joinNumTv'");
    view = finder.findRequiredView(source, R.id.numberTv, "field 'numberTv'");
    target.numberTv = finder.castView(view, R.id.numberTv, "field 'numberTv'");
  }

  /**
   * Clears every reference that bind assigned.
   */
  @Override public void unbind(T target) {
    target.titleTv = null;
    target.joinNumTv = null;
    target.numberTv = null;
  }
}
