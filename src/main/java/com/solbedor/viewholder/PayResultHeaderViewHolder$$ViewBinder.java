/*
 * Resolves the two buttons and the progress bar of PayResultHeaderViewHolder from the pay-result
 * header. findRequiredView throws on a missing id, and an element that is not a Button or
 * ProgressBar fails at its assignment. In both cases the later fields stay unset.
 */
package com.solbedor.viewholder;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.solbedor.hetao.R;

public class PayResultHeaderViewHolder$$ViewBinder<T extends com.solbedor.viewholder.PayResultHeaderViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.continueBtn, "field 'continueBtn'");
    target.continueBtn = finder.castView(view, R.id.continueBtn, "field 'continueBtn'");
    view = finder.findRequiredView(source, R.id.viewRecordBtn, "field 'viewRecordBtn'");
    target.viewRecordBtn = finder.castView(view, R.id.viewRecordBtn, "field 'viewRecordBtn'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
  }

  /**
   * Clears the same three references, so the holder stops retaining the header's widgets.
   */
  @Override public void unbind(T target) {
    target.continueBtn = null;
    target.viewRecordBtn = null;
    target.progressBar = null;
  }
}
