/*
 * Forwards a click on a bound LoginDialogActivity view to the activity's onClick, passing the
 * clicked view.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife's debouncing base drops clicks that arrive before its posted re-enable step runs,
 * so a quick double tap reaches onClick once.
 */
class LoginDialogFourthClickListener extends DebouncingOnClickListener
{
    final LoginDialogActivity$$ViewBinder binder;
    final LoginDialogActivity activity;
    
    LoginDialogFourthClickListener(LoginDialogActivity$$ViewBinder binder, LoginDialogActivity activity)
    {
        this.binder = binder;
        this.activity = activity;
    }
    
    @Override
    public void doClick(View view)
    {
        activity.onClick(view);
    }
}
