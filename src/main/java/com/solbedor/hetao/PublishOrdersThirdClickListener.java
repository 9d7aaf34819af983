/*
 * Third debounced forwarder for the publish screen; it sends each accepted click, with its View,
 * to PublishOrdersActivity.onClick, where all three forwarders meet.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PublishOrdersThirdClickListener extends DebouncingOnClickListener {
    final PublishOrdersActivity$$ViewBinder binder;
    final PublishOrdersActivity activity;

    PublishOrdersThirdClickListener(PublishOrdersActivity$$ViewBinder binder, PublishOrdersActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
