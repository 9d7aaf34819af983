/*
 * Forwards a tapped order's map to the MyPublishOrderAdapter listener's onAction; if no listener
 * is set, the tap is ignored.
 */
package com.solbedor.adapter;

import android.view.View;

import java.util.HashMap;

class PublishOrderItemClickListener implements View.OnClickListener {

    final MyPublishOrderAdapter adapter;
    final HashMap orderInfo;

    PublishOrderItemClickListener(MyPublishOrderAdapter adapter, HashMap orderInfo) {
        this.adapter = adapter;
        this.orderInfo = orderInfo;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onAction(orderInfo);
        }
    }
}
