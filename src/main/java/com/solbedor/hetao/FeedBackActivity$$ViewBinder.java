/*
 * Binds FeedBackActivity's three input fields (content, QQ number, phone number) and attaches
 * listeners to backBtn and commitBtn. unbind nulls the three fields and leaves the listeners on
 * the views.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.ButterKnife;

public class FeedBackActivity$$ViewBinder<T extends FeedBackActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;

        // Each lookup fails with its description if the id is missing, and castView fails if the
        // view is not of the field's declared EditText type.
        view = finder.findRequiredView(source, R.id.contentEt, "field 'contentEt'");
        target.contentEt = finder.castView(view, R.id.contentEt, "field 'contentEt'");
        view = finder.findRequiredView(source, R.id.qqNumberEt, "field 'qqNumberEt'");
        target.qqNumberEt = finder.castView(view, R.id.qqNumberEt, "field 'qqNumberEt'");
        view = finder.findRequiredView(source, R.id.phoneNumberEt, "field 'phoneNumberEt'");
        target.phoneNumberEt = finder.castView(view, R.id.phoneNumberEt, "field 'phoneNumberEt'");

        // The buttons only receive listeners and are not stored on the target, so unbind has
        // nothing to clear for them.
        view = finder.findRequiredView(source, R.id.backBtn, "method 'onClick'");
        view.setOnClickListener(new FeedBackClickListener1(this, target));
        view = finder.findRequiredView(source, R.id.commitBtn, "method 'onClick'");
        view.setOnClickListener(new FeedBackClickListener2(this, target));
    }

    @Override
    public void unbind(T target) {
        target.contentEt = null;
        target.qqNumberEt = null;
        target.phoneNumberEt = null;
    }

}
