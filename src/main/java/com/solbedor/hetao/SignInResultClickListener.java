/*
 * Forwards each debounced click to SignInResultActivity.onClick, which receives the clicked view
 * and chooses what happens from it.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignInResultClickListener extends DebouncingOnClickListener{
    final SignInResultActivity$$ViewBinder binder;
    final SignInResultActivity activity;

    SignInResultClickListener(SignInResultActivity$$ViewBinder binder, SignInResultActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
