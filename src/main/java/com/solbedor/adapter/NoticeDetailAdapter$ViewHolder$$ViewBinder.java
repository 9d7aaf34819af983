/*
 * Fills the five view fields of a notice-row holder from its row layout and clears them again;
 * bind runs when the holder constructor calls ButterKnife.bind, and unbind sets every field back
 * to null so the holder stops referring to its views.
 */
package com.solbedor.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.solbedor.hetao.R;

public class NoticeDetailAdapter$ViewHolder$$ViewBinder<T extends NoticeDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T>{

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted field description if the id is absent from the source
    // view; castView then converts the found view to the field's declared type.
    view = (View) finder.findRequiredView(source, R.id.timeTv, "field 'timeTv'");
    target.timeTv = finder.castView(view, R.id.timeTv, "field 'timeTv'");
    view = (View) finder.findRequiredView(source, R.id.titleTv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.titleTv, "field 'titleTv'");
    view = (View) finder.findRequiredView(source, R.id.descTv, "field 'descTv'");
    target.descTv = finder.castView(view, R.id.descTv, "field 'descTv'");
    view = (View) finder.findRequiredView(source, R.id.imageIv, "field 'imageIv'");
    target.imageIv = finder.castView(view, R.id.imageIv, "field 'imageIv'");
    view = (View) finder.findRequiredView(source, R.id.showDescRl, "field 'showDescRl'");
    target.showDescRl = finder.castView(view, R.id.showDescRl, "field 'showDescRl'");
  }

  @Override
  public void unbind(T target) {
    target.timeTv = null;
    target.titleTv = null;
    target.descTv = null;
    target.imageIv = null;
    target.showDescRl = null;
  }
}
