/*
 * Fills the six widget fields of a ClassifyAdapter.ViewHolder from a row view, and nulls them in
 * unbind. The fields are a left and a right cell, each with an image, a title and a container
 * layout. Each lookup uses findRequiredView, with a field description for its error report, then
 * castView to the field's declared type.
 */
package com.solbedor.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.solbedor.hetao.R;

public class ClassifyAdapter$ViewHolder$$ViewBinder<T extends ClassifyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * A row layout missing any of the six ids fails during binding, so both cells must exist even
   * when the right one will be hidden.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.leftImageIv = finder.castView((View) finder.findRequiredView(source, R.id.leftImageIv, "field 'leftImageIv'"), R.id.leftImageIv, "field 'leftImageIv'");
    target.leftTitleTv = finder.castView((View) finder.findRequiredView(source, R.id.leftTitleTv, "field 'leftTitleTv'"), R.id.leftTitleTv, "field 'leftTitleTv'");
    target.leftLL = finder.castView((View) finder.findRequiredView(source, R.id.leftLL, "field 'leftLL'"), R.id.leftLL, "field 'leftLL'");
    target.rightImageIv = finder.castView((View) finder.findRequiredView(source, R.id.rightImageIv, "field 'rightImageIv'"), R.id.rightImageIv, "field 'rightImageIv'");
    target.rightTitleTv = finder.castView((View) finder.findRequiredView(source, R.id.rightTitleTv, "field 'rightTitleTv'"), R.id.rightTitleTv, "field 'rightTitleTv'");
    target.rightLL = finder.castView((View) finder.findRequiredView(source, R.id.rightLL, "field 'rightLL'"), R.id.rightLL, "field 'rightLL'");
  }

  /**
   * Releases all six widget references. The holder must not be used after this call.
   */
  @Override public void unbind(T target) {
    target.leftImageIv = null;
    target.leftTitleTv = null;
    target.leftLL = null;
    target.rightImageIv = null;
    target.rightTitleTv = null;
    target.rightLL = null;
  }
}
