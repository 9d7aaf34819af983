/*
 * Binds GoodsDetailActivity's views. bind finds each required view by id and casts it into the
 * matching target field. It also attaches a listener, built from this binder and the target, to
 * backBtn, shoppingCartIv, addListBtn, joinBtn and moreBtn. unbind nulls the ten stored fields.
 * The addListBtn, joinBtn and moreBtn views only receive listeners and are never stored, so there
 * is nothing to clear for them.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.ButterKnife;

public class GoodsDetailActivity$$ViewBinder<T extends GoodsDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mXListView, "field 'mXListView'");
    target.mXListView = finder.castView(view, R.id.mXListView, "field 'mXListView'");
    // One lookup serves both the backBtn field and its click listener. The description string
    // names both uses so a missing id is reported against each of them.
    view = finder.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onClick'");
    target.backBtn = finder.castView(view, R.id.backBtn, "field 'backBtn'");
    view.setOnClickListener(
      new GoodsDetailBackClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.loadingLL, "field 'loadingLL'");
    target.loadingLL = finder.castView(view, R.id.loadingLL, "field 'loadingLL'");
    view = finder.findRequiredView(source, R.id.bottomRl1, "field 'bottomRl1'");
    target.bottomRl1 = finder.castView(view, R.id.bottomRl1, "field 'bottomRl1'");
    view = finder.findRequiredView(source, R.id.bottomRl2, "field 'bottomRl2'");
    target.bottomRl2 = finder.castView(view, R.id.bottomRl2, "field 'bottomRl2'");
    view = finder.findRequiredView(source, R.id.bottomDescTv, "field 'bottomDescTv'");
    target.bottomDescTv = finder.castView(view, R.id.bottomDescTv, "field 'bottomDescTv'");
    view = finder.findRequiredView(source, R.id.immediatelyGoToBtn, "field 'immediatelyGoToBtn'");
    target.immediatelyGoToBtn = finder.castView(view, R.id.immediatelyGoToBtn, "field 'immediatelyGoToBtn'");
    view = finder.findRequiredView(source, R.id.bottomBarRl, "field 'bottomBarRl'");
    target.bottomBarRl = finder.castView(view, R.id.bottomBarRl, "field 'bottomBarRl'");
    view = finder.findRequiredView(source, R.id.shoppingCartIv, "field 'shoppingCartIv' and method 'onClick'");
    target.shoppingCartIv = finder.castView(view, R.id.shoppingCartIv, "field 'shoppingCartIv'");
    view.setOnClickListener(
      new GoodsDetailCartClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.cartNumTv, "field 'cartNumTv'");
    target.cartNumTv = finder.castView(view, R.id.cartNumTv, "field 'cartNumTv'");
    // The view is needed only to attach the listener, so no field is assigned.
    view = finder.findRequiredView(source, R.id.addListBtn, "method 'onClick'");
    view.setOnClickListener(
      new GoodsDetailAddListClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.joinBtn, "method 'onClick'");
    view.setOnClickListener(
      new GoodsDetailJoinClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.moreBtn, "method 'onClick'");
    view.setOnClickListener(
      new GoodsDetailMoreClickListener(this, target)
    );
  }

  /**
   * Dropping these references lets the activity's views be released; the listeners stay on the
   * views themselves.
   */
  @Override
  public void unbind(T target) {
    target.mXListView = null;
    target.backBtn = null;
    target.loadingLL = null;
    target.bottomRl1 = null;
    target.bottomRl2 = null;
    target.bottomDescTv = null;
    target.immediatelyGoToBtn = null;
    target.bottomBarRl = null;
    target.shoppingCartIv = null;
    target.cartNumTv = null;
  }
}
