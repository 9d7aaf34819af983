/*
 * Retry button action for the announced ballots view; it resets the fragment's refreshing state
 * first, then calls onRefresh to load again.
 */
package com.solbedor.fragment;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final AnnouncedBallotsCallback parent;
    RetryClickListener(AnnouncedBallotsCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        parent.fragment.resetRefreshing();
        parent.fragment.onRefresh();
    }
}
