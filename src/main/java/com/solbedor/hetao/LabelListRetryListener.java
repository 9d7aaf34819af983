package com.solbedor.hetao;

import android.view.View;

class LabelListRetryListener implements View.OnClickListener
{
    final LabelListLoadCallback loadCallback;

    LabelListRetryListener(LabelListLoadCallback loadCallback)
    {
        this.loadCallback = loadCallback;
    }
    
    @Override
    public void onClick(View view)
    {
        // Retry schedules the loading view first and then calls the activity's refresh to reload the list.
        loadCallback.activity.scheduleInitialLoad();
        loadCallback.activity.onRefresh();
    }
}
