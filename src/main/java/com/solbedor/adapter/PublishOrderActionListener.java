/*
 * Handles a button on a row of the user's order list: action 1 opens PublishOrderDetailActivity
 * for reviewId, and any other action opens PublishOrdersActivity with the whole order map.
 */
package com.solbedor.adapter;

import android.content.Intent;
import android.view.View;

import com.solbedor.hetao.PublishOrderDetailActivity;
import com.solbedor.hetao.PublishOrdersActivity;

import java.util.HashMap;

/**
 * 我的提单列表的按钮点击监听
 */
class PublishOrderActionListener implements View.OnClickListener {

    final MyPublishOrderAdapter adapter;
    final int action;
    final String reviewId;
    final HashMap orderInfo;

    PublishOrderActionListener(MyPublishOrderAdapter adapter, int action, String reviewId, HashMap orderInfo) {
        this.adapter = adapter;
        this.action = action;
        this.reviewId = reviewId;
        this.orderInfo = orderInfo;
    }

    @Override
    public void onClick(View v) {
        if (action == 1) {
            Intent intent = new Intent(adapter.context, PublishOrderDetailActivity.class);
            intent.putExtra("reviewId", reviewId);
            adapter.context.startActivity(intent);
        } else {
            Intent intent = new Intent(adapter.context, PublishOrdersActivity.class);
            // HashMap is Serializable, so the map goes in as a Serializable extra under itemInfo;
            // its values must also be serializable for the intent to be delivered.
            intent.putExtra("itemInfo", orderInfo);
            adapter.context.startActivity(intent);
        }
    }
}
