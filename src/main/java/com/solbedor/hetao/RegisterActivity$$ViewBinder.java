/*
 * Connects the register screen's layout to RegisterActivity. bind looks up each required view by
 * id and casts the five input and button views into the activity's fields. It also attaches a
 * separate click listener to each of the five clickable views. unbind later clears the same five
 * fields, so the activity stops holding those views.
 */
package com.solbedor.hetao;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is not in the layout, and the description string is
        // used in that error to say which binding was missing.
        view = (View) finder.findRequiredView(source, R.id.phoneNumberEt, "field \'phoneNumberEt\'");
        target.phoneNumberEt = (EditText) finder.castView(view, R.id.phoneNumberEt,
                "field \'phoneNumberEt\'");
        view = (View) finder.findRequiredView(source, R.id.verifyCodeEt, "field \'verifyCodeEt\'");
        target.verifyCodeEt = (EditText) finder.castView(view, R.id.verifyCodeEt,
                "field \'verifyCodeEt\'");
        view = (View) finder.findRequiredView(source, R.id.passwordEt, "field \'passwordEt\'");
        target.passwordEt = (EditText) finder.castView(view, R.id.passwordEt,
                "field \'passwordEt\'");
        // This view is both stored in getVerifyCodeBtn and given a click listener, so its
        // description names the field and the onClick method together.
        view = (View) finder.findRequiredView(source, R.id.getVerifyCodeBtn, "field \'getVerifyCodeBtn\' and method \'onClick\'");
        target.getVerifyCodeBtn = (Button) finder.castView(view, R.id.getVerifyCodeBtn,
                "field \'getVerifyCodeBtn\'");
        // view still refers to the verify-code button here, so the listener has to be set before
        // view is reassigned on the next line.
        view.setOnClickListener(new RegisterFirstClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.inviteCodeEt, "field \'inviteCodeEt\'");
        target.inviteCodeEt = (EditText) finder.castView(view, R.id.inviteCodeEt,
                "field \'inviteCodeEt\'");
        // The back, privacy, clause and register views only get listeners, not fields, so unbind
        // has nothing of theirs to clear.
        view = (View) finder.findRequiredView(source, R.id.backBtn, "method \'onClick\'");
        view.setOnClickListener(new RegisterSecondClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.privacyAgreementTv, "method \'onClick\'");
        view.setOnClickListener(new RegisterThirdClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.registerClauseTv, "method \'onClick\'");
        view.setOnClickListener(new RegisterFourthClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.registerBtn, "method \'onClick\'");
        view.setOnClickListener(new RegisterFifthClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.phoneNumberEt = null;
        target.verifyCodeEt = null;
        target.passwordEt = null;
        target.getVerifyCodeBtn = null;
        target.inviteCodeEt = null;
    }
}
