/*
 * Chooses a screen from the order status. A null or empty status opens PublishOrderDetailActivity
 * for reviewId, "REVIEW" opens PublishOrdersActivity with the order map, and any other status
 * ignores the tap.
 */
package com.solbedor.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.solbedor.hetao.PublishOrderDetailActivity;
import com.solbedor.hetao.PublishOrdersActivity;

import java.util.HashMap;

/**
 * 按状态跳转到提单或提单详情界面
 */
class PublishOrderClickListener2 implements View.OnClickListener {

    final MyPublishOrderAdapter adapter;
    final String status;
    final HashMap orderInfo;
    final String reviewId;

    PublishOrderClickListener2(MyPublishOrderAdapter adapter, String status, HashMap orderInfo, String reviewId) {
        this.adapter = adapter;
        this.status = status;
        this.orderInfo = orderInfo;
        this.reviewId = reviewId;
    }

    @Override
    public void onClick(View v) {
        if (!TextUtils.isEmpty(status)) {
            // The match is exact and case-sensitive, so "review" or any other non-empty value
            // falls through and nothing starts.
            if ("REVIEW".equals(status)) {
                Intent intent = new Intent(adapter.context, PublishOrdersActivity.class);
                intent.putExtra("itemInfo", orderInfo);
                adapter.context.startActivity(intent);
            }
        } else {
            Intent intent = new Intent(adapter.context, PublishOrderDetailActivity.class);
            // The detail screen gets only reviewId, not the order map.
            intent.putExtra("reviewId", reviewId);
            adapter.context.startActivity(intent);
        }
    }
}
