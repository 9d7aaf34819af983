/*
 * Fills the seventeen view fields of a ShoppingHistoryAdapter row holder from an inflated row, and
 * clears them again. bind looks up each field by its resource ID in the source view and casts it
 * to the field's declared type. unbind nulls the same fields in the same order. The holder's
 * constructor reaches this class through ButterKnife.bind, so a field added to the holder with
 * @Bind is only filled if a matching lookup is also added here.
 */
package com.solbedor.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.solbedor.hetao.R;

/**
 * The type bound lets one binder serve ShoppingHistoryAdapter.ViewHolder or any subclass, because
 * it touches only fields declared on that holder.
 */
public class ShoppingHistoryAdapter$ViewHolder$$ViewBinder<T extends com.solbedor.adapter.ShoppingHistoryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row view handed to ButterKnife.bind, and finder searches it. findRequiredView
   * throws instead of returning null when the layout lacks an ID. castView reports a wrong widget
   * type as an error that names the field through the description string. So a layout edit that
   * drops or retypes one of these views fails at bind time, when the first row is inflated.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pictureIv, "field 'pictureIv'");
    target.pictureIv = finder.castView(view, R.id.pictureIv, "field 'pictureIv'");
    view = finder.findRequiredView(source, R.id.titleTv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.titleTv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.addToBtn, "field 'addToBtn'");
    target.addToBtn = finder.castView(view, R.id.addToBtn, "field 'addToBtn'");
    view = finder.findRequiredView(source, R.id.overTv, "field 'overTv'");
    target.overTv = finder.castView(view, R.id.overTv, "field 'overTv'");
    view = finder.findRequiredView(source, R.id.progressRl, "field 'progressRl'");
    target.progressRl = finder.castView(view, R.id.progressRl, "field 'progressRl'");
    // progressRl and mProgressBar are separate lookups because the adapter hides the progressRl
    // container as a whole but sets the value on the bar itself.
    view = finder.findRequiredView(source, R.id.mProgressBar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.mProgressBar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.totalTv, "field 'totalTv'");
    target.totalTv = finder.castView(view, R.id.totalTv, "field 'totalTv'");
    view = finder.findRequiredView(source, R.id.joinNumTv, "field 'joinNumTv'");
    target.joinNumTv = finder.castView(view, R.id.joinNumTv, "field 'joinNumTv'");
    view = finder.findRequiredView(source, R.id.openTimeTv, "field 'openTimeTv'");
    target.openTimeTv = finder.castView(view, R.id.openTimeTv, "field 'openTimeTv'");
    view = finder.findRequiredView(source, R.id.luckyUserNicknameTv, "field 'luckyUserNicknameTv'");
    target.luckyUserNicknameTv = finder.castView(view, R.id.luckyUserNicknameTv, "field 'luckyUserNicknameTv'");
    view = finder.findRequiredView(source, R.id.luckyUserJoinNumTv, "field 'luckyUserJoinNumTv'");
    target.luckyUserJoinNumTv = finder.castView(view, R.id.luckyUserJoinNumTv, "field 'luckyUserJoinNumTv'");
    view = finder.findRequiredView(source, R.id.luckyNumberTv, "field 'luckyNumberTv'");
    target.luckyNumberTv = finder.castView(view, R.id.luckyNumberTv, "field 'luckyNumberTv'");
    view = finder.findRequiredView(source, R.id.luckyOpenTimeTv, "field 'luckyOpenTimeTv'");
    target.luckyOpenTimeTv = finder.castView(view, R.id.luckyOpenTimeTv, "field 'luckyOpenTimeTv'");
    view = finder.findRequiredView(source, R.id.luckyUserInfoLL, "field 'luckyUserInfoLL'");
    target.luckyUserInfoLL = finder.castView(view, R.id.luckyUserInfoLL, "field 'luckyUserInfoLL'");
    view = finder.findRequiredView(source, R.id.openDetailTv, "field 'openDetailTv'");
    target.openDetailTv = finder.castView(view, R.id.openDetailTv, "field 'openDetailTv'");
    view = finder.findRequiredView(source, R.id.roundTv, "field 'roundTv'");
    target.roundTv = finder.castView(view, R.id.roundTv, "field 'roundTv'");
    view = finder.findRequiredView(source, R.id.markIv, "field 'markIv'");
    target.markIv = finder.castView(view, R.id.markIv, "field 'markIv'");
  }

  /**
   * Drops every view reference set in bind, so the holder no longer keeps the row's views
   * reachable; any later read of these fields sees null.
   */
  @Override public void unbind(T target) {
    target.pictureIv = null;
    target.titleTv = null;
    target.addToBtn = null;
    target.overTv = null;
    target.progressRl = null;
    target.mProgressBar = null;
    target.totalTv = null;
    target.joinNumTv = null;
    target.openTimeTv = null;
    target.luckyUserNicknameTv = null;
    target.luckyUserJoinNumTv = null;
    target.luckyNumberTv = null;
    target.luckyOpenTimeTv = null;
    target.luckyUserInfoLL = null;
    target.openDetailTv = null;
    target.roundTv = null;
    target.markIv = null;
  }
}
