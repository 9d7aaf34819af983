/*
 * Opens the purchase record detail screen for the captured gameId together with the adapter's
 * current user id.
 */
package com.solbedor.adapter;

import android.content.Intent;
import android.view.View;

import com.solbedor.hetao.ShoppingRecordDetailActivity;

class ShoppingRecordClickListener implements View.OnClickListener {
    final ShoppingHistoryAdapter adapter;
    
    final String gameId;
    
    ShoppingRecordClickListener(ShoppingHistoryAdapter adapter, String gameId) {
        this.adapter = adapter;
        this.gameId = gameId;
    }

    @Override
    public void onClick(View view) {
        // 跳转到购买记录详情页面
        Intent intent = new Intent(adapter.context, ShoppingRecordDetailActivity.class);
        intent.putExtra("gameId", gameId);
        // currentUserId is read from the adapter when the click happens, so a later change to it
        // is picked up.
        intent.putExtra("userObjectId",adapter.currentUserId);
        adapter.context.startActivity(intent);
    }
}
