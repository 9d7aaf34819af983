/*
 * Binds ForgetPasswordActivity's phone, code and password fields and its getVerifyCodeBtn button.
 * It attaches listeners to getVerifyCodeBtn, backBtn and confirmBtn, and unbind nulls only the
 * four stored fields.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.ButterKnife;

public class ForgetPasswordActivity$$ViewBinder<T extends ForgetPasswordActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;

        view = finder.findRequiredView(source, R.id.phoneNumberEt, "field 'phoneNumberEt'");
        target.phoneNumberEt = finder.castView(view, R.id.phoneNumberEt, "field 'phoneNumberEt'");
        // getVerifyCodeBtn is both stored and clickable, so the same lookup is cast to the field's
        // type and then given its listener.
        view = finder.findRequiredView(source, R.id.getVerifyCodeBtn, "field 'getVerifyCodeBtn' and method 'onClick'");
        target.getVerifyCodeBtn = finder.castView(view, R.id.getVerifyCodeBtn, "field 'getVerifyCodeBtn'");
        view.setOnClickListener(new ForgetPasswordClickListener1(this, target));
        view = finder.findRequiredView(source, R.id.verifyCodeEt, "field 'verifyCodeEt'");
        target.verifyCodeEt = finder.castView(view, R.id.verifyCodeEt, "field 'verifyCodeEt'");
        view = finder.findRequiredView(source, R.id.passwordEt, "field 'passwordEt'");
        target.passwordEt = finder.castView(view, R.id.passwordEt, "field 'passwordEt'");

        // backBtn and confirmBtn are found only to receive listeners and are never stored on the
        // target.
        view = finder.findRequiredView(source, R.id.backBtn, "method 'onClick'");
        view.setOnClickListener(new ForgetPasswordClickListener2(this, target));
        view = finder.findRequiredView(source, R.id.confirmBtn, "method 'onClick'");
        view.setOnClickListener(new ForgetPasswordClickListener3(this, target));
    }

    @Override
    public void unbind(T target) {
        target.phoneNumberEt = null;
        target.getVerifyCodeBtn = null;
        target.verifyCodeEt = null;
        target.passwordEt = null;
    }

}
