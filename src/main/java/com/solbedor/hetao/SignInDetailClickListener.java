/*
 * Forwards each debounced click to SignInDetailActivity.onClick, which receives the clicked view
 * and decides the response from it.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignInDetailClickListener extends DebouncingOnClickListener{
    final SignInDetailActivity$$ViewBinder binder;
    final SignInDetailActivity activity;

    SignInDetailClickListener(SignInDetailActivity$$ViewBinder binder, SignInDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
