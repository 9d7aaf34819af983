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
        // Retry reloads coupons first and then calls the activity's refresh to reload the list.
        loadCallback.activity.fetchCoupons();
        loadCallback.activity.onRefresh();
    }
}
