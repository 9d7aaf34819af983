/*
 * Binds GamePublishOrdersActivity's title, XListView, error pager and loading layout, and attaches
 * a listener to backBtn. unbind nulls the four fields.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.ButterKnife;

public class GamePublishOrdersActivity$$ViewBinder<T extends GamePublishOrdersActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;

        // Each findRequiredView fails with its description when the id is not in source, so every
        // one of these views must exist in the layout.
        view = finder.findRequiredView(source, R.id.titleTv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.titleTv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.mXListView, "field 'mXListView'");
        target.mXListView = finder.castView(view, R.id.mXListView, "field 'mXListView'");
        view = finder.findRequiredView(source, R.id.mErrorPagerView, "field 'mErrorPagerView'");
        target.mErrorPagerView = finder.castView(view, R.id.mErrorPagerView, "field 'mErrorPagerView'");
        view = finder.findRequiredView(source, R.id.loadingLL, "field 'loadingLL'");
        target.loadingLL = finder.castView(view, R.id.loadingLL, "field 'loadingLL'");

        // backBtn receives a listener but is not stored, so unbind does not touch it.
        view = finder.findRequiredView(source, R.id.backBtn, "method 'onClick'");
        view.setOnClickListener(new GamePublishOrdersClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.titleTv = null;
        target.mXListView = null;
        target.mErrorPagerView = null;
        target.loadingLL = null;
    }

}
