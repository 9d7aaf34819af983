/*
 * Resolves the three text fields of OrderDetailHeaderViewHolder from the order-detail header and
 * clears them on unbind. Each lookup throws if its id is missing, and the assignment fails if the
 * element is not a TextView. Either failure stops the remaining assignments.
 */
package com.solbedor.viewholder;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.solbedor.hetao.R;

public class OrderDetailHeaderViewHolder$$ViewBinder<T extends com.solbedor.viewholder.OrderDetailHeaderViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.itemInfoTitleTv, "field 'itemInfoTitleTv'");
    target.itemInfoTitleTv = finder.castView(view, R.id.itemInfoTitleTv, "field 'itemInfoTitleTv'");
    view = finder.findRequiredView(source, R.id.itemInfoTotal, "field 'itemInfoTotal'");
    target.itemInfoTotal = finder.castView(view, R.id.itemInfoTotal, "field 'itemInfoTotal'");
    view = finder.findRequiredView(source, R.id.currentJoinNumTv, "field 'currentJoinNumTv'");
    target.currentJoinNumTv = finder.castView(view, R.id.currentJoinNumTv, "field 'currentJoinNumTv'");
  }

  /**
   * Nulls exactly the fields that bind set; the holder's rootView is left in place.
   */
  @Override public void unbind(T target) {
    target.itemInfoTitleTv = null;
    target.itemInfoTotal = null;
    target.currentJoinNumTv = null;
  }
}
