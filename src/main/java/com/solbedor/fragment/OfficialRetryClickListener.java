/*
 * Retry button action on the official tab's load-failure page; it calls refresh and then loadData,
 * in that order.
 */
package com.solbedor.fragment;

import android.view.View;

class OfficialRetryClickListener implements View.OnClickListener {
    final OfficialDataCallback parent;

    OfficialRetryClickListener(OfficialDataCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        parent.fragment.refresh();
        parent.fragment.loadData();
    }
}
