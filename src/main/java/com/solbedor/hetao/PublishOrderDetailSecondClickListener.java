/*
 * Second debounced click forwarder for the order detail screen. Every click it accepts calls
 * PublishOrderDetailActivity.onClick, which tells the views apart by the View passed in.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublishOrderDetailSecondClickListener extends DebouncingOnClickListener {
    final PublishOrderDetailActivity$$ViewBinder binder;
    final PublishOrderDetailActivity activity;

    PublishOrderDetailSecondClickListener(PublishOrderDetailActivity$$ViewBinder binder, PublishOrderDetailActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
