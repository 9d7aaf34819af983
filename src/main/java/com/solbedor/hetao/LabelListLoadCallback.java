/*
 * Handles the server reply for a page of labels in LabelListActivity. It first clears the loading
 * state. It then either fills or extends the list adapter and turns load-more on or off from the
 * isEnd flag, or it shows an error. The refresh flag decides whether items replace or append to
 * the list, and whether a failure steps pageIndex back.
 */
package com.solbedor.hetao;

import android.view.View;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.util.Logger;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;
import java.util.List;

class LabelListLoadCallback extends FunctionCallback<HashMap<String, Object>>
{
    final LabelListActivity activity;
    /**
     * True replaces the adapter's items; false appends to them.
     */
    final boolean refresh;
    
    LabelListLoadCallback(LabelListActivity activity, boolean refresh)
    {
        this.activity = activity;
        this.refresh = refresh;
    }
    
    @Override
    public void done(HashMap<String, Object> data, AVException t)
    {
        onLabelsLoaded(data, t);
    }

    @SuppressWarnings("unchecked")
    public void onLabelsLoaded(HashMap<String, Object> data, AVException t)
    {
        // Marks the response as arrived so that a LabelListShowLoadingTask running later no longer
        // shows the loading view. It runs before any branch, so it also holds on errors.
        activity.loading = true;
        activity.loadingLL.setVisibility(View.GONE);
        activity.stopRefreshing();
        
        // When both data and t are null, only the loading cleanup above takes effect.
        if (t == null && data != null)
        {
            Logger.logMap(data);
            String title = ObjectConverter.toText(data.get("tagTitle"));
            activity.titleTv.setText(title);
            List<HashMap<String, Object>> labelList = ObjectConverter.toMapList(data.get("items"));
            // A missing isEnd counts as 1, the last page. For example, isEnd 0 keeps pull-to-load
            // enabled, while isEnd 1 or an absent key disables it.
            int isEnd = ObjectConverter.toInt(data.get("isEnd"), 1);

            if (refresh)
            {
                // In the replace branch the adapter is notified explicitly right after setItems.
                activity.adapter.setItems(labelList);
                activity.adapter.notifyDataSetChanged();
            }
            else
            {
                activity.adapter.appendItems(labelList);
            }

            if (isEnd == 1)
            {
                activity.mXListView.setPullLoadEnable(false);
            }
            else
            {
                activity.mXListView.setPullLoadEnable(true);
            }
        }
        else if (t != null)
        {
            // A failed append steps pageIndex back by one; a failed refresh leaves it as is.
            if (!refresh) activity.pageIndex--;
            // Error code 0 shows the full-page error view, whose button is wired to
            // LabelListRetryListener. Any other code goes to showError instead.
            if (t.getCode() == 0)
            {
                activity.mErrorPagerView.show(
                        Integer.valueOf(R.string.error_hint_failed_to_load), 
                        Integer.valueOf(R.drawable.error_failed_to_load), 
                        Integer.valueOf(R.string.error_failed_to_load_button), 
                        new LabelListRetryListener(this));
            }
            else
            {
                activity.showError(t);
            }
        }
    }
}
