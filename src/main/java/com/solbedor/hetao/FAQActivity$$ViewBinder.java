/*
 * Binds FAQActivity's contentLL container and attaches click listeners to customerServiceBtn and
 * backBtn. unbind clears only contentLL, because the buttons are never stored.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.ButterKnife;

public class FAQActivity$$ViewBinder<T extends FAQActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;

        view = finder.findRequiredView(source, R.id.contentLL, "field 'contentLL'");
        target.contentLL = finder.castView(view, R.id.contentLL, "field 'contentLL'");
        // The two buttons are looked up only to attach listeners, but a missing id still fails the
        // binding.
        view = finder.findRequiredView(source, R.id.customerServiceBtn, "method 'onClick'");
        view.setOnClickListener(new FAQClickListener1(this, target));
        view = finder.findRequiredView(source, R.id.backBtn, "method 'onClick'");
        view.setOnClickListener(new FAQClickListener2(this, target));
    }

    @Override
    public void unbind(T target) {
        target.contentLL = null;
    }

}
