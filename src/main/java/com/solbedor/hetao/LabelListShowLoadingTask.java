/*
 * When run, shows the label list's loading view, unless a load response has already set
 * activity.loading to true.
 */
package com.solbedor.hetao;

import android.view.View;

class LabelListShowLoadingTask implements Runnable
{
    final LabelListActivity activity;
    
    LabelListShowLoadingTask(LabelListActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void run()
    {
        if (!activity.loading)
        {
            activity.loadingLL.setVisibility(View.VISIBLE);
        }
    }
}
