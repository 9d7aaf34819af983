/*
 * Forwards a click on a bound LabelListActivity view to the activity's onClick, passing the
 * clicked view.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Butter Knife's debouncing base drops clicks that arrive before its posted re-enable step runs,
 * so a quick double tap reaches onClick once.
 */
class LabelListSecondClickListener extends DebouncingOnClickListener
{
    final LabelListActivity$$ViewBinder binder;
    final LabelListActivity activity;
    
    LabelListSecondClickListener(LabelListActivity$$ViewBinder binder, LabelListActivity activity)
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
