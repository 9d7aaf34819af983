/*
 * Fills the seven widget fields of a ClassifyDetailAdapter.ViewHolder from a row view, and nulls
 * them in unbind. The fields cover a picture, a mark image, title, remaining and total texts, a
 * progress bar and an add button. Each lookup uses findRequiredView, with a field description for
 * errors, then castView to the declared type.
 */
package com.solbedor.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.solbedor.hetao.R;

public class ClassifyDetailAdapter$ViewHolder$$ViewBinder<T extends ClassifyDetailAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The layout must hold every one of these ids, including markIv, even though the adapter may
   * hide it.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.pictureIv = finder.castView((View) finder.findRequiredView(source, R.id.pictureIv, "field 'pictureIv'"), R.id.pictureIv, "field 'pictureIv'");
    target.titleTv = finder.castView((View) finder.findRequiredView(source, R.id.titleTv, "field 'titleTv'"), R.id.titleTv, "field 'titleTv'");
    target.overTv = finder.castView((View) finder.findRequiredView(source, R.id.overTv, "field 'overTv'"), R.id.overTv, "field 'overTv'");
    target.mProgressBar = finder.castView((View) finder.findRequiredView(source, R.id.mProgressBar, "field 'mProgressBar'"), R.id.mProgressBar, "field 'mProgressBar'");
    target.addToBtn = finder.castView((View) finder.findRequiredView(source, R.id.addToBtn, "field 'addToBtn'"), R.id.addToBtn, "field 'addToBtn'");
    target.totalTv = finder.castView((View) finder.findRequiredView(source, R.id.totalTv, "field 'totalTv'"), R.id.totalTv, "field 'totalTv'");
    target.markIv = finder.castView((View) finder.findRequiredView(source, R.id.markIv, "field 'markIv'"), R.id.markIv, "field 'markIv'");
  }

  /**
   * Clears all seven references. Fields read after this are null.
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
