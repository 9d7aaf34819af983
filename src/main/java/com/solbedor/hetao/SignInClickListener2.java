/*
 * Passes clicks, debounced by the base class, straight to SignInActivity.onClick along with the
 * view that was clicked.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignInClickListener2 extends DebouncingOnClickListener{
    final SignInActivity$$ViewBinder binder;
    final SignInActivity activity;

    SignInClickListener2(SignInActivity$$ViewBinder binder, SignInActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
