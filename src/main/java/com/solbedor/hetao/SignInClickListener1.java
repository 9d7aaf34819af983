/*
 * Forwards each debounced click to SignInActivity.onClick, which distinguishes the controls by the
 * view passed in.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignInClickListener1 extends DebouncingOnClickListener{
    final SignInActivity$$ViewBinder binder;
    final SignInActivity activity;

    SignInClickListener1(SignInActivity$$ViewBinder binder, SignInActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
