/*
 * Fills the six widget fields of a CouponAdapter.ViewHolder from a row view, and nulls them in
 * unbind. The fields are the amount, its symbol, the title, description and time texts, and the
 * left container. Each lookup uses findRequiredView, with a field description for errors, and
 * castView to the field's type.
 */
package com.solbedor.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.solbedor.hetao.R;

public class CouponAdapter$ViewHolder$$ViewBinder<T extends CouponAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id in the coupon row layout makes binding fail at once rather than leaving a null
   * field.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.amountTv = finder.castView((View) finder.findRequiredView(source, R.id.amountTv, "field 'amountTv'"), R.id.amountTv, "field 'amountTv'");
    target.titleTv = finder.castView((View) finder.findRequiredView(source, R.id.titleTv, "field 'titleTv'"), R.id.titleTv, "field 'titleTv'");
    target.descTv = finder.castView((View) finder.findRequiredView(source, R.id.descTv, "field 'descTv'"), R.id.descTv, "field 'descTv'");
    target.timeTv = finder.castView((View) finder.findRequiredView(source, R.id.timeTv, "field 'timeTv'"), R.id.timeTv, "field 'timeTv'");
    target.amountSymbolTv = finder.castView((View) finder.findRequiredView(source, R.id.amountSymbolTv, "field 'amountSymbolTv'"), R.id.amountSymbolTv, "field 'amountSymbolTv'");
    target.leftLL = finder.castView((View) finder.findRequiredView(source, R.id.leftLL, "field 'leftLL'"), R.id.leftLL, "field 'leftLL'");
  }

  /**
   * Releases the six references. The holder must be re-bound before use.
   */
  @Override public void unbind(T target) {
    target.amountTv = null;
    target.titleTv = null;
    target.descTv = null;
    target.timeTv = null;
    target.amountSymbolTv = null;
    target.leftLL = null;
  }
}
