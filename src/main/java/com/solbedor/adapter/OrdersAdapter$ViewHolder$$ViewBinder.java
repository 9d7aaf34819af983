/*
 * Looks up each of the ten row views of an OrdersAdapter.ViewHolder by resource id and stores it,
 * cast to the field's declared type, in the matching holder field; unbind clears those same ten
 * fields. Each lookup pairs findRequiredView with castView, so a layout that lacks one of the ids,
 * or holds a view of an incompatible type there, fails during bind. The quoted field name only
 * feeds that failure message. The holder's constructor reaches this class through
 * ButterKnife.bind.
 */
package com.solbedor.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.solbedor.hetao.R;

public class OrdersAdapter$ViewHolder$$ViewBinder<T extends OrdersAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each value is consumed by the castView on the next
    // line before it is overwritten.
    View view;
    view = finder.findRequiredView(source, R.id.checkIv, "field 'checkIv'");
    target.checkIv = finder.castView(view, R.id.checkIv, "field 'checkIv'");
    view = finder.findRequiredView(source, R.id.pictureIv, "field 'pictureIv'");
    target.pictureIv = finder.castView(view, R.id.pictureIv, "field 'pictureIv'");
    view = finder.findRequiredView(source, R.id.titleTv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.titleTv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.joinNumTv, "field 'joinNumTv'");
    target.joinNumTv = finder.castView(view, R.id.joinNumTv, "field 'joinNumTv'");
    view = finder.findRequiredView(source, R.id.minusBtn, "field 'minusBtn'");
    target.minusBtn = finder.castView(view, R.id.minusBtn, "field 'minusBtn'");
    view = finder.findRequiredView(source, R.id.countEt, "field 'countEt'");
    target.countEt = finder.castView(view, R.id.countEt, "field 'countEt'");
    view = finder.findRequiredView(source, R.id.plusBtn, "field 'plusBtn'");
    target.plusBtn = finder.castView(view, R.id.plusBtn, "field 'plusBtn'");
    view = finder.findRequiredView(source, R.id.markIv, "field 'markIv'");
    target.markIv = finder.castView(view, R.id.markIv, "field 'markIv'");
    view = finder.findRequiredView(source, R.id.rateTv, "field 'rateTv'");
    target.rateTv = finder.castView(view, R.id.rateTv, "field 'rateTv'");
    view = finder.findRequiredView(source, R.id.joinNumTitleTv, "field 'joinNumTitleTv'");
    target.joinNumTitleTv = finder.castView(view, R.id.joinNumTitleTv, "field 'joinNumTitleTv'");
  }

  /**
   * Nulls the same ten fields that bind filled, dropping the holder's references to the row views.
   */
  @Override public void unbind(T target) {
    target.checkIv = null;
    target.pictureIv = null;
    target.titleTv = null;
    target.joinNumTv = null;
    target.minusBtn = null;
    target.countEt = null;
    target.plusBtn = null;
    target.markIv = null;
    target.rateTv = null;
    target.joinNumTitleTv = null;
  }
}
