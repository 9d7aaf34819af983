/*
 * User click handler for shopping-history rows that opens UserInfoActivity for the captured
 * userId, passed as the userObjectId extra.
 */
package com.solbedor.adapter;

import android.content.Intent;
import android.view.View;

import com.solbedor.hetao.UserInfoActivity;

class ShoppingHistoryUserClickListener implements View.OnClickListener {
    final ShoppingHistoryAdapter adapter;
    
    final String userId;
    
    ShoppingHistoryUserClickListener(ShoppingHistoryAdapter adapter, String userId) {
        this.adapter = adapter;
        this.userId = userId;
    }

    @Override
    public void onClick(View view) {
        // 跳转到个人资料页面
        Intent intent = new Intent(adapter.context, UserInfoActivity.class);
        intent.putExtra("userObjectId", userId);
        adapter.context.startActivity(intent);
    }
}
