/*
 * Fills the three view fields of a ShoppingRecordDetailAdapter row holder by resource ID. It
 * throws at bind time if the layout lacks one of them or holds a different widget type, and unbind
 * nulls the same fields.
 */
package com.solbedor.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.solbedor.hetao.R;

public class ShoppingRecordDetailAdapter$ViewHolder$$ViewBinder<T extends com.solbedor.adapter.ShoppingRecordDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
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
   * Clears exactly the fields that bind set, releasing the row's views.
   */
  @Override public void unbind(T target) {
    target.titleTv = null;
    target.joinNumTv = null;
    target.numberTv = null;
  }
}
