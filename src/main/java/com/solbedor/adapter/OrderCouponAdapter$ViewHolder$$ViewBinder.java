/*
 * Binds the six view fields of a coupon-row holder: amount, title, description, validity time,
 * amount symbol and check image. bind requires each id to exist in the row layout and casts the
 * view to its field type. unbind sets all six back to null.
 */
package com.solbedor.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.solbedor.hetao.R;

public class OrderCouponAdapter$ViewHolder$$ViewBinder<T extends OrderCouponAdapter.ViewHolder> implements ButterKnife.ViewBinder<T>{

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.amountTv, "field 'amountTv'");
    target.amountTv = finder.castView(view, R.id.amountTv, "field 'amountTv'");
    view = (View) finder.findRequiredView(source, R.id.titleTv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.titleTv, "field 'titleTv'");
    view = (View) finder.findRequiredView(source, R.id.descTv, "field 'descTv'");
    target.descTv = finder.castView(view, R.id.descTv, "field 'descTv'");
    view = (View) finder.findRequiredView(source, R.id.timeTv, "field 'timeTv'");
    target.timeTv = finder.castView(view, R.id.timeTv, "field 'timeTv'");
    view = (View) finder.findRequiredView(source, R.id.amountSymbolTv, "field 'amountSymbolTv'");
    target.amountSymbolTv = finder.castView(view, R.id.amountSymbolTv, "field 'amountSymbolTv'");
    view = (View) finder.findRequiredView(source, R.id.checkIv, "field 'checkIv'");
    target.checkIv = finder.castView(view, R.id.checkIv, "field 'checkIv'");
  }

  @Override
  public void unbind(T target) {
    target.amountTv = null;
    target.titleTv = null;
    target.descTv = null;
    target.timeTv = null;
    target.amountSymbolTv = null;
    target.checkIv = null;
  }
}
