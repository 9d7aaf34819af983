/*
 * Binds MainActivity's views in three groups: four single-view fields, click listeners on the five
 * tab containers, and the five tab icons as one list. unbind clears the fields again. Every lookup
 * goes through findRequiredView, so a missing id fails the whole bind, and the error carries the
 * quoted field or method description.
 */
package com.solbedor.hetao;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is found first, then cast to the field's declared type, with the same description
    // passed to both calls.
    view = finder.findRequiredView(source, R.id.cartNumTv, "field 'cartNumTv'");
    target.cartNumTv = finder.castView(view, R.id.cartNumTv, "field 'cartNumTv'");
    view = finder.findRequiredView(source, R.id.shoppingCartIv, "field 'shoppingCartIv'");
    target.shoppingCartIv = finder.castView(view, R.id.shoppingCartIv, "field 'shoppingCartIv'");
    view = finder.findRequiredView(source, R.id.noticeNumTv, "field 'noticeNumTv'");
    target.noticeNumTv = finder.castView(view, R.id.noticeNumTv, "field 'noticeNumTv'");
    view = finder.findRequiredView(source, R.id.newsUnreadTv, "field 'newsUnreadTv'");
    target.newsUnreadTv = finder.castView(view, R.id.newsUnreadTv, "field 'newsUnreadTv'");
    // Each tab container gets its own listener object, which is handed this binder and the target
    // activity.
    view = finder.findRequiredView(source, R.id.officialRl, "method 'onClick'");
    view.setOnClickListener(new OfficialTabClickListener(this, target));
    view = finder.findRequiredView(source, R.id.shoppingCartRl, "method 'onClick'");
    view.setOnClickListener(new ShoppingCartTabClickListener(this, target));
    view = finder.findRequiredView(source, R.id.personalRl, "method 'onClick'");
    view.setOnClickListener(new PersonalTabClickListener(this, target));
    view = finder.findRequiredView(source, R.id.announcedRl, "method 'onClick'");
    view.setOnClickListener(new AnnouncedTabClickListener(this, target));
    view = finder.findRequiredView(source, R.id.newsRl, "method 'onClick'");
    view.setOnClickListener(new NewsTabClickListener(this, target));
    // The list order is official, announced, news, shopping cart, personal. That is the tab index
    // order used by switchTab and by the icon arrays. The shopping cart icon is looked up a second
    // time here, so this list and shoppingCartIv hold the same view.
    target.imageViews = ButterKnife.Finder.listOf(
        finder.<ImageView>findRequiredView(source, R.id.officialIv, "field 'imageViews'"), 
        finder.<ImageView>findRequiredView(source, R.id.announcedIv, "field 'imageViews'"), 
        finder.<ImageView>findRequiredView(source, R.id.newsIv, "field 'imageViews'"), 
        finder.<ImageView>findRequiredView(source, R.id.shoppingCartIv, "field 'imageViews'"), 
        finder.<ImageView>findRequiredView(source, R.id.personalIv, "field 'imageViews'"));
  }

  /**
   * Only the view fields are nulled; the click listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.cartNumTv = null;
    target.shoppingCartIv = null;
    target.noticeNumTv = null;
    target.newsUnreadTv = null;
    target.imageViews = null;
  }
}
