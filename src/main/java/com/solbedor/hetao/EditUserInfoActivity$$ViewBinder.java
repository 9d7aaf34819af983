/*
 * Binds EditUserInfoActivity's views and click handlers from a view source through ButterKnife's
 * Finder, and clears the bound fields again in unbind. bind writes six fields of the target and
 * attaches a listener to six views. Four of those views (faceRl, nickNameRl, userIdRl,
 * addressManagerRl) get a listener but no field. unbind nulls only the fields and leaves the
 * listeners on the views.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.ButterKnife;

public class EditUserInfoActivity$$ViewBinder<T extends EditUserInfoActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        // One local is reused for every lookup. Each findRequiredView call fails with its
        // description string if the id is absent from source, so a missing view stops binding at
        // that point.
        View view;
        view = finder.findRequiredView(source, R.id.backBtn, "field 'backBtn' and method 'onClick'");
        // castView fails with the given description when the found view is not of the field's
        // declared type, here a Button.
        target.backBtn = finder.castView(view, R.id.backBtn, "field 'backBtn'");
        view.setOnClickListener(new EditUserInfoClickListener1(this, target));
        view = finder.findRequiredView(source, R.id.faceIv, "field 'faceIv'");
        target.faceIv = finder.castView(view, R.id.faceIv, "field 'faceIv'");
        view = finder.findRequiredView(source, R.id.nickNameValueTv, "field 'nickNameValueTv'");
        target.nickNameValueTv = finder.castView(view, R.id.nickNameValueTv, "field 'nickNameValueTv'");
        view = finder.findRequiredView(source, R.id.phoneNumberValueTv, "field 'phoneNumberValueTv'");
        target.phoneNumberValueTv = finder.castView(view, R.id.phoneNumberValueTv, "field 'phoneNumberValueTv'");
        view = finder.findRequiredView(source, R.id.userIdValueTv, "field 'userIdValueTv'");
        target.userIdValueTv = finder.castView(view, R.id.userIdValueTv, "field 'userIdValueTv'");
        view = finder.findRequiredView(source, R.id.phoneNumberRl, "field 'phoneNumberRl' and method 'onClick'");
        target.phoneNumberRl = finder.castView(view, R.id.phoneNumberRl, "field 'phoneNumberRl'");
        view.setOnClickListener(new EditUserInfoClickListener2(this, target));

        // These rows only need a click handler, so the view is looked up but never cast or stored
        // on the target.
        view = finder.findRequiredView(source, R.id.faceRl, "method 'onClick'");
        view.setOnClickListener(new EditUserInfoClickListener3(this, target));
        view = finder.findRequiredView(source, R.id.nickNameRl, "method 'onClick'");
        view.setOnClickListener(new EditUserInfoClickListener4(this, target));
        view = finder.findRequiredView(source, R.id.userIdRl, "method 'onClick'");
        view.setOnClickListener(new EditUserInfoClickListener5(this, target));
        view = finder.findRequiredView(source, R.id.addressManagerRl, "method 'onClick'");
        view.setOnClickListener(new EditUserInfoClickListener6(this, target));
    }

    @Override
    public void unbind(T target) {
        target.backBtn = null;
        target.faceIv = null;
        target.nickNameValueTv = null;
        target.phoneNumberValueTv = null;
        target.userIdValueTv = null;
        target.phoneNumberRl = null;
    }

}
