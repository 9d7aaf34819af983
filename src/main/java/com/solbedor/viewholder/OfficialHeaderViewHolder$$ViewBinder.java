/*
 * Binds OfficialHeaderViewHolder's three single widgets and three ordered widget groups from the
 * official header layout. Single fields use the usual find-then-cast pair. The grouped fields are
 * built with Finder.listOf from per-id lookups, and each lookup's explicit type argument types the
 * element. List position therefore follows argument order. unbind nulls the single fields and the
 * lists alike.
 */
package com.solbedor.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.solbedor.hetao.R;

public class OfficialHeaderViewHolder$$ViewBinder<T extends com.solbedor.viewholder.OfficialHeaderViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mGridView, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.mGridView, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.viewFlipper, "field 'viewFlipper'");
    target.viewFlipper = finder.castView(view, R.id.viewFlipper, "field 'viewFlipper'");
    view = finder.findRequiredView(source, R.id.joinCountIv, "field 'joinCountIv'");
    target.joinCountIv = finder.castView(view, R.id.joinCountIv, "field 'joinCountIv'");
    // Index 0 to 3 of topBarRls map to topBarRl1 through topBarRl4 in this order, and any code
    // that reads the list by index depends on it. Every element is required, so one missing id
    // aborts the whole bind.
    target.topBarRls = Finder.listOf(
        finder.<RelativeLayout>findRequiredView(source, R.id.topBarRl1, "field 'topBarRls'"), 
        finder.<RelativeLayout>findRequiredView(source, R.id.topBarRl2, "field 'topBarRls'"), 
        finder.<RelativeLayout>findRequiredView(source, R.id.topBarRl3, "field 'topBarRls'"), 
        finder.<RelativeLayout>findRequiredView(source, R.id.topBarRl4, "field 'topBarRls'"));
    target.topBarTvs = Finder.listOf(
        finder.<TextView>findRequiredView(source, R.id.topBarTv1, "field 'topBarTvs'"), 
        finder.<TextView>findRequiredView(source, R.id.topBarTv2, "field 'topBarTvs'"), 
        finder.<TextView>findRequiredView(source, R.id.topBarTv3, "field 'topBarTvs'"), 
        finder.<TextView>findRequiredView(source, R.id.topBarTv4, "field 'topBarTvs'"));
    // This group has only three line views, against four bars and four labels. An index of 3,
    // valid in the two lists above, is out of range here.
    target.lineViews = Finder.listOf(
        finder.<View>findRequiredView(source, R.id.topBarLineView1, "field 'lineViews'"), 
        finder.<View>findRequiredView(source, R.id.topBarLineView2, "field 'lineViews'"), 
        finder.<View>findRequiredView(source, R.id.topBarLineView3, "field 'lineViews'"));
  }

  @Override public void unbind(T target) {
    target.mGridView = null;
    target.viewFlipper = null;
    target.joinCountIv = null;
    target.topBarRls = null;
    target.topBarTvs = null;
    target.lineViews = null;
  }
}
