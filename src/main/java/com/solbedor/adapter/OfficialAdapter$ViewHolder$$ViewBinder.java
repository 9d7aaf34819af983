/*
 * Binds and clears the fourteen view fields of a two-product row holder. bind looks up each
 * required id in the source view, casts it to the field's type and stores it on the holder; unbind
 * sets the same fields back to null. The left and right halves each get an image, title text, join
 * link, container, progress bar, progress text and corner-mark image, and the adapter fills both
 * halves through these fields.
 */
package com.solbedor.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.solbedor.hetao.R;

public class OfficialAdapter$ViewHolder$$ViewBinder<T extends OfficialAdapter.ViewHolder> implements ButterKnife.ViewBinder<T>{

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the layout lacks the id, so every id
    // listed here must exist in the row layout.
    view = (View) finder.findRequiredView(source, R.id.leftIv, "field 'leftIv'");
    target.leftIv = finder.castView(view, R.id.leftIv, "field 'leftIv'");
    view = (View) finder.findRequiredView(source, R.id.leftDescTv, "field 'leftDescTv'");
    target.leftDescTv = finder.castView(view, R.id.leftDescTv, "field 'leftDescTv'");
    view = (View) finder.findRequiredView(source, R.id.leftJoinListTv, "field 'leftJoinListTv'");
    target.leftJoinListTv = finder.castView(view, R.id.leftJoinListTv, "field 'leftJoinListTv'");
    view = (View) finder.findRequiredView(source, R.id.leftRl, "field 'leftRl'");
    target.leftRl = finder.castView(view, R.id.leftRl, "field 'leftRl'");
    view = (View) finder.findRequiredView(source, R.id.rightIv, "field 'rightIv'");
    target.rightIv = finder.castView(view, R.id.rightIv, "field 'rightIv'");
    view = (View) finder.findRequiredView(source, R.id.rightDescTv, "field 'rightDescTv'");
    target.rightDescTv = finder.castView(view, R.id.rightDescTv, "field 'rightDescTv'");
    view = (View) finder.findRequiredView(source, R.id.rightJoinListTv, "field 'rightJoinListTv'");
    target.rightJoinListTv = finder.castView(view, R.id.rightJoinListTv, "field 'rightJoinListTv'");
    view = (View) finder.findRequiredView(source, R.id.rightRl, "field 'rightRl'");
    target.rightRl = finder.castView(view, R.id.rightRl, "field 'rightRl'");
    view = (View) finder.findRequiredView(source, R.id.leftProgressBar, "field 'leftProgressBar'");
    target.leftProgressBar = finder.castView(view, R.id.leftProgressBar, "field 'leftProgressBar'");
    view = (View) finder.findRequiredView(source, R.id.rightProgressBar, "field 'rightProgressBar'");
    target.rightProgressBar = finder.castView(view, R.id.rightProgressBar, "field 'rightProgressBar'");
    view = (View) finder.findRequiredView(source, R.id.leftProgressTv, "field 'leftProgressTv'");
    target.leftProgressTv = finder.castView(view, R.id.leftProgressTv, "field 'leftProgressTv'");
    view = (View) finder.findRequiredView(source, R.id.rightProgressTv, "field 'rightProgressTv'");
    target.rightProgressTv = finder.castView(view, R.id.rightProgressTv, "field 'rightProgressTv'");
    view = (View) finder.findRequiredView(source, R.id.leftMarkPicIv, "field 'leftMarkPicIv'");
    target.leftMarkPicIv = finder.castView(view, R.id.leftMarkPicIv, "field 'leftMarkPicIv'");
    view = (View) finder.findRequiredView(source, R.id.rightMarkPicIv, "field 'rightMarkPicIv'");
    target.rightMarkPicIv = finder.castView(view, R.id.rightMarkPicIv, "field 'rightMarkPicIv'");
  }

  @Override
  public void unbind(T target) {
    // Clearing all fields lets the holder be kept without holding on to the row's view tree.
    target.leftIv = null;
    target.leftDescTv = null;
    target.leftJoinListTv = null;
    target.leftRl = null;
    target.rightIv = null;
    target.rightDescTv = null;
    target.rightJoinListTv = null;
    target.rightRl = null;
    target.leftProgressBar = null;
    target.rightProgressBar = null;
    target.leftProgressTv = null;
    target.rightProgressTv = null;
    target.leftMarkPicIv = null;
    target.rightMarkPicIv = null;
  }
}
