/*
 * Implements ButterKnife's ViewBinder for WinningRecordAdapter.ViewHolder. bind looks up each of
 * the nine annotated views by id in the source and casts it to its field's type, including the
 * ship status RelativeLayout. unbind sets all nine fields back to null.
 */
package com.solbedor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solbedor.hetao.R;

public class WinningRecordAdapter$ViewHolder$$ViewBinder<T extends WinningRecordAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView fails if its id is missing from the row layout, so the layout must
   * contain all nine ids. castView then converts the view to the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pictureIv, "field 'pictureIv'");
    target.pictureIv = finder.castView(view, R.id.pictureIv, "field 'pictureIv'");
    view = finder.findRequiredView(source, R.id.titleTv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.titleTv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.totalTv, "field 'totalTv'");
    target.totalTv = finder.castView(view, R.id.totalTv, "field 'totalTv'");
    view = finder.findRequiredView(source, R.id.luckyUserNicknameTv, "field 'luckyUserNicknameTv'");
    target.luckyUserNicknameTv = finder.castView(view, R.id.luckyUserNicknameTv, "field 'luckyUserNicknameTv'");
    view = finder.findRequiredView(source, R.id.luckyUserJoinNumTv, "field 'luckyUserJoinNumTv'");
    target.luckyUserJoinNumTv = finder.castView(view, R.id.luckyUserJoinNumTv, "field 'luckyUserJoinNumTv'");
    view = finder.findRequiredView(source, R.id.luckyUserTimeTv, "field 'luckyUserTimeTv'");
    target.luckyUserTimeTv = finder.castView(view, R.id.luckyUserTimeTv, "field 'luckyUserTimeTv'");
    view = finder.findRequiredView(source, R.id.shipStatusTv, "field 'shipStatusTv'");
    target.shipStatusTv = finder.castView(view, R.id.shipStatusTv, "field 'shipStatusTv'");
    view = finder.findRequiredView(source, R.id.shipStatusRl, "field 'shipStatusRl'");
    target.shipStatusRl = finder.castView(view, R.id.shipStatusRl, "field 'shipStatusRl'");
    view = finder.findRequiredView(source, R.id.markIv, "field 'markIv'");
    target.markIv = finder.castView(view, R.id.markIv, "field 'markIv'");
  }

  /**
   * Clears each field set in bind, so the holder keeps no references to the row's views.
   */
  @Override public void unbind(T target) {
    target.pictureIv = null;
    target.titleTv = null;
    target.totalTv = null;
    target.luckyUserNicknameTv = null;
    target.luckyUserJoinNumTv = null;
    target.luckyUserTimeTv = null;
    target.shipStatusTv = null;
    target.shipStatusRl = null;
    target.markIv = null;
  }
}
