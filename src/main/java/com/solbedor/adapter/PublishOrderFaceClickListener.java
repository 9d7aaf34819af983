/*
 * Avatar click handler for published-order rows that opens UserInfoActivity for the captured
 * userId, passed as the userObjectId extra.
 */
package com.solbedor.adapter;

import android.content.Intent;
import android.view.View;

import com.solbedor.hetao.UserInfoActivity;

class PublishOrderFaceClickListener implements View.OnClickListener {
    final PublishOrdersAdapter adapter;
    
    final String userId;
    
    PublishOrderFaceClickListener(PublishOrdersAdapter adapter, String userId) {
        this.adapter = adapter;
        this.userId = userId;
    }

    @Override
    public void onClick(View view) {
     // 进入详情
     Intent intent = new Intent(adapter.context, UserInfoActivity.class);
     intent.putExtra("userObjectId", userId);
     adapter.context.startActivity(intent);
    }
}
