/*
 * Binds the sign-in screen's recycler view, title, day and count labels and divider image into the
 * activity's fields. Taps on the reward and back buttons go to the activity's onClick through
 * debouncing listeners. Each lookup is required, so a missing id makes binding fail, and unbind
 * nulls only the five view fields.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.ButterKnife;

public class SignInEveryDayActivity$$ViewBinder<T extends SignInEveryDayActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_recyclerview, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.id_recyclerview, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.titleTv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.titleTv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.dayTv, "field 'dayTv'");
    target.dayTv = finder.castView(view, R.id.dayTv, "field 'dayTv'");
    view = finder.findRequiredView(source, R.id.signCountTv, "field 'signCountTv'");
    target.signCountTv = finder.castView(view, R.id.signCountTv, "field 'signCountTv'");
    view = finder.findRequiredView(source, R.id.dividerIv, "field 'dividerIv'");
    target.dividerIv = finder.castView(view, R.id.dividerIv, "field 'dividerIv'");
    // The reward button and the back button share one onClick, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.getRewardBtn, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The view variable is reused here; the reward button's listener is already attached, so
    // reassigning the variable loses nothing.
    view = finder.findRequiredView(source, R.id.backBtn, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void unbind(T target) {
    target.mRecyclerView = null;
    target.titleTv = null;
    target.dayTv = null;
    target.signCountTv = null;
    target.dividerIv = null;
  }
}
