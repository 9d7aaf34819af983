/*
 * Fills the seven view fields of a SigninEveryDayAdapter cell holder from an inflated cell. bind
 * finds each view by resource ID in source and casts it to the field's type, failing at bind time
 * when the layout lacks an ID or holds a different widget. unbind nulls the same fields. The
 * holder's constructor reaches this class through ButterKnife.bind, so each @Bind field needs a
 * matching lookup here.
 */
package com.solbedor.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.solbedor.hetao.R;

public class SigninEveryDayAdapter$SignInItemViewHolder$$ViewBinder<T extends com.solbedor.adapter.SigninEveryDayAdapter.SignInItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The adapter later casts the layout params of rl and imageIv to RelativeLayout.LayoutParams,
    // so both views must sit in RelativeLayout parents in this layout for that cast to succeed.
    view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
    target.rl = finder.castView(view, R.id.rl, "field 'rl'");
    view = finder.findRequiredView(source, R.id.titleTv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.titleTv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.imageIv, "field 'imageIv'");
    target.imageIv = finder.castView(view, R.id.imageIv, "field 'imageIv'");
    view = finder.findRequiredView(source, R.id.dividerIv, "field 'dividerIv'");
    target.dividerIv = finder.castView(view, R.id.dividerIv, "field 'dividerIv'");
    view = finder.findRequiredView(source, R.id.frameIv, "field 'frameIv'");
    target.frameIv = finder.castView(view, R.id.frameIv, "field 'frameIv'");
    view = finder.findRequiredView(source, R.id.currentItemIv, "field 'currentItemIv'");
    target.currentItemIv = finder.castView(view, R.id.currentItemIv, "field 'currentItemIv'");
    view = finder.findRequiredView(source, R.id.stateIv, "field 'stateIv'");
    target.stateIv = finder.castView(view, R.id.stateIv, "field 'stateIv'");
  }

  /**
   * Releases all seven view references that bind set.
   */
  @Override public void unbind(T target) {
    target.rl = null;
    target.titleTv = null;
    target.imageIv = null;
    target.dividerIv = null;
    target.frameIv = null;
    target.currentItemIv = null;
    target.stateIv = null;
  }
}
