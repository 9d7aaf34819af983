/*
 * Handles the server reply for one page of announced ballots and updates the fragment's list,
 * paging state and error view. Each ballot's relative "openTimestamp" is first turned into an
 * absolute time on the device's elapsed-realtime clock. A refresh builds and attaches a new
 * adapter, while a load-more appends to the existing adapter. The "isEnd" flag decides whether
 * further pages can be pulled. On failure, a load-more rolls the fragment's page counter back, and
 * the error is shown as either a retry page or a general error.
 */
package com.solbedor.fragment;

import android.os.SystemClock;
import android.text.format.DateUtils;
import android.view.View;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.FunctionCallback;
import com.solbedor.adapter.BallotAdapter;
import com.solbedor.hetao.R;
import com.solbedor.util.Logger;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;
import java.util.List;

/**
 * The refresh flag is fixed at construction, so each request needs its own instance to know
 * whether it replaces the list or extends it.
 */
class AnnouncedBallotsCallback extends FunctionCallback {
    final boolean refresh;
    final MainTabAnnouncedFragment fragment;

    AnnouncedBallotsCallback(MainTabAnnouncedFragment fragment, boolean refresh) {
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void done(Object result, AVException e) {
        // The cast throws ClassCastException if the cloud function returns anything other than a
        // HashMap.
        @SuppressWarnings("unchecked")
        HashMap<String, Object> resultMap = (HashMap<String, Object>) result;
        handleResult(resultMap, e);
    }

    public void handleResult(HashMap<String, Object> result, AVException e) {
        fragment.stopRefresh();
        fragment.refreshing = true;
        fragment.loadingLL.setVisibility(View.GONE);
        if (e == null && result != null) {
            Logger.logMap(result);
            // Example: an "openTimestamp" of 90 with elapsedRealtime at 5,000,000 is stored as 90
            // * 1000 + 5,000,000 = 5,090,000 ms. A missing value uses the 0L fallback, which gives
            // the current elapsed time.
            List<HashMap<String, Object>> infoList = ObjectConverter.toMapList(result.get("ballots"));
            for (int i = 0; i < infoList.size(); i++) {
                //update openTimestamp
                long openTimestamp = ObjectConverter.toLong(infoList.get(i).get("openTimestamp"), 0L)
                        * DateUtils.SECOND_IN_MILLIS + SystemClock.elapsedRealtime();
                infoList.get(i).put("openTimestamp", openTimestamp);
            }
            // The fallback of 1 means a reply without "isEnd" is treated as the last page, which
            // turns pull-to-load off.
            int isEnd = ObjectConverter.toInt(result.get("isEnd"), 1);

            if (refresh) { //first page
                // A new adapter is created and attached rather than updated in place. The
                // finished-countdown listener is set before resumeCountdown starts the countdowns.
                fragment.adapter = new BallotAdapter(fragment.context, infoList);
                fragment.mXListView.setAdapter(fragment.adapter);
                fragment.adapter.setItemClickListener(new BallotItemSelectHandler(this));
                fragment.resumeCountdown();
            } else {
                fragment.adapter.appendItems(infoList);
            }

            if (isEnd == 0) {
                fragment.mXListView.setPullLoadEnable(true);
            } else {
                fragment.mXListView.setPullLoadEnable(false);
            }
        } else if (e != null) {
            // Undoing the increment made for this load-more means the next attempt asks for the
            // same page again.
            if (!refresh) fragment.pageNum--;
            // Error code 0 shows a full retry page whose button reruns the load through this
            // callback. Any other code goes to the fragment's general error display.
            if (e.getCode() == 0) {
                fragment.mErrorPagerView.show(
                        R.string.error_hint_failed_to_load,
                        R.drawable.error_failed_to_load,
                        R.string.error_failed_to_load_button,
                        new RetryClickListener(this));
            } else {
                fragment.showError(e);
            }
        }
    }
}
