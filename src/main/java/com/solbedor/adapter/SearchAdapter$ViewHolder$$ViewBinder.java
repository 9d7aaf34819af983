/*
 * Binds the seven views of a search-result row into SearchAdapter.ViewHolder by id: the image,
 * title, two texts, progress bar, add button and badge. findRequiredView fails when an id is
 * missing, and castView fails when the found view does not fit the field's type, for example if
 * mProgressBar were not a ProgressBar. unbind nulls all seven fields.
 */
package com.solbedor.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.solbedor.hetao.R;

public class SearchAdapter$ViewHolder$$ViewBinder<T extends SearchAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; each value is cast and stored before the next lookup replaces it.
    View view;
    view = finder.findRequiredView(source, R.id.pictureIv, "field 'pictureIv'");
    target.pictureIv = finder.castView(view, R.id.pictureIv, "field 'pictureIv'");
    view = finder.findRequiredView(source, R.id.titleTv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.titleTv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.overTv, "field 'overTv'");
    target.overTv = finder.castView(view, R.id.overTv, "field 'overTv'");
    view = finder.findRequiredView(source, R.id.mProgressBar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.mProgressBar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.addToBtn, "field 'addToBtn'");
    target.addToBtn = finder.castView(view, R.id.addToBtn, "field 'addToBtn'");
    view = finder.findRequiredView(source, R.id.totalTv, "field 'totalTv'");
    target.totalTv = finder.castView(view, R.id.totalTv, "field 'totalTv'");
    view = finder.findRequiredView(source, R.id.markIv, "field 'markIv'");
    target.markIv = finder.castView(view, R.id.markIv, "field 'markIv'");
  }

  /**
   * Releases every view reference that bind set.
   */
  @Override public void unbind(T target) {
    target.pictureIv = null;
    target.titleTv = null;
    target.overTv = null;
    target.mProgressBar = null;
    target.addToBtn = null;
    target.totalTv = null;
    target.markIv = null;
  }
}
