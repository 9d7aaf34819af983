/*
 * Ties the activity's divider animation to list scrolling. The animation stops when scrolling
 * settles and starts for any other scroll state, and every state change is logged.
 */
package com.solbedor.hetao;

import android.widget.AbsListView;

import com.solbedor.util.Logger;

class SignInScrollListener implements AbsListView.OnScrollListener {

    final SignInInfoCallback callback;

    SignInScrollListener(SignInInfoCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        Logger.logMessage(String.valueOf(scrollState));
        //当scrollState == 0 的时候表示滑动完成了
        if (scrollState == 0) {
            callback.activity.dividerAnimation.stop();
        }
        //当scrollState == 1 的时候表示正在滑动
        else {
            // Both touch scrolling (1) and flinging (2) reach this branch, so the animation keeps
            // running through a fling.
            callback.activity.dividerAnimation.start();
        }
    }
    /**
     * Per-frame scroll positions are not needed, so this does nothing.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
};
