/*
 * Forwards a click on a bound AddAddressActivity view to the activity's onClick, passing the
 * clicked view.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife's debouncing base drops clicks that arrive before its posted re-enable step runs,
 * so a quick double tap reaches onClick once.
 */
class AddAddressSecondClickListener extends DebouncingOnClickListener
{
    final AddAddressActivity$$ViewBinder binder;
    final AddAddressActivity activity;
    
    AddAddressSecondClickListener(AddAddressActivity$$ViewBinder binder, AddAddressActivity activity)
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
