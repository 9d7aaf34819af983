/*
 * Binds the shopping-history screen to ShoppingHistoryActivity. bind fills the tab strip and pager
 * fields and gives the back button a click listener. unbind nulls both fields.
 */
package com.solbedor.hetao;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.solbedor.widget.PagerSlidingTabStrip;

public class ShoppingHistoryActivity$$ViewBinder<T extends ShoppingHistoryActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.pagerSlidingTabStrip, "field \'pagerSlidingTabStrip\'");
        target.pagerSlidingTabStrip = (PagerSlidingTabStrip) finder.castView(view, R.id.pagerSlidingTabStrip, "field \'pagerSlidingTabStrip\'");
        view = (View) finder.findRequiredView(source, R.id.viewPager, "field \'viewPager\'");
        target.viewPager = (ViewPager) finder.castView(view, R.id.viewPager, "field \'viewPager\'");
        // The back button is not stored in a field, only given a listener, so unbind does not
        // touch it.
        view = (View) finder.findRequiredView(source, R.id.backBtn, "method \'onClick\'");
        view.setOnClickListener(new ShoppingHistoryClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.pagerSlidingTabStrip = null;
        target.viewPager = null;
    }
}
