/*
 * Finds the four text views of a recharge-record row by id and assigns them to
 * RechargeRecordAdapter.ViewHolder's fields. Each required view must exist with a compatible type,
 * or binding fails. unbind resets the four fields to null.
 */
package com.solbedor.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.solbedor.hetao.R;

public class RechargeRecordAdapter$ViewHolder$$ViewBinder<T extends RechargeRecordAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local carries each looked-up view to the castView on the following line.
    View view;
    view = finder.findRequiredView(source, R.id.payMethodTv, "field 'payMethodTv'");
    target.payMethodTv = finder.castView(view, R.id.payMethodTv, "field 'payMethodTv'");
    view = finder.findRequiredView(source, R.id.payTimeTv, "field 'payTimeTv'");
    target.payTimeTv = finder.castView(view, R.id.payTimeTv, "field 'payTimeTv'");
    view = finder.findRequiredView(source, R.id.payMoneyTv, "field 'payMoneyTv'");
    target.payMoneyTv = finder.castView(view, R.id.payMoneyTv, "field 'payMoneyTv'");
    view = finder.findRequiredView(source, R.id.payStatusTv, "field 'payStatusTv'");
    target.payStatusTv = finder.castView(view, R.id.payStatusTv, "field 'payStatusTv'");
  }

  /**
   * Drops the holder's references to the row views.
   */
  @Override public void unbind(T target) {
    target.payMethodTv = null;
    target.payTimeTv = null;
    target.payMoneyTv = null;
    target.payStatusTv = null;
  }
}
