/*
 * Binds the sign-in detail screen's title, image, reward text, reward description, OK button and
 * light image into the activity's fields. OK button taps go to its onClick through a debouncing
 * listener. Every view is looked up as required, and unbind clears all six fields.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.ButterKnife;

public class SignInEveryDayDetailActivity$$ViewBinder<T extends SignInEveryDayDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleTv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.titleTv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.imageIv, "field 'imageIv'");
    target.imageIv = finder.castView(view, R.id.imageIv, "field 'imageIv'");
    view = finder.findRequiredView(source, R.id.rewardTv, "field 'rewardTv'");
    target.rewardTv = finder.castView(view, R.id.rewardTv, "field 'rewardTv'");
    view = finder.findRequiredView(source, R.id.rewardDescTv, "field 'rewardDescTv'");
    target.rewardDescTv = finder.castView(view, R.id.rewardDescTv, "field 'rewardDescTv'");
    // The OK button is stored as a field and also given the click listener, so one lookup serves
    // both, and the description string names both uses for the failure message.
    view = finder.findRequiredView(source, R.id.okBtn, "field 'okBtn' and method 'onClick'");
    target.okBtn = finder.castView(view, R.id.okBtn, "field 'okBtn'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.imageLightIv, "field 'imageLightIv'");
    target.imageLightIv = finder.castView(view, R.id.imageLightIv, "field 'imageLightIv'");
  }

  @Override public void unbind(T target) {
    target.titleTv = null;
    target.imageIv = null;
    target.rewardTv = null;
    target.rewardDescTv = null;
    target.okBtn = null;
    target.imageLightIv = null;
  }
}
