/*
 * Goods click handler for shopping-history rows that opens the goods detail screen for the gameId
 * captured at construction, using the adapter's context.
 */
package com.solbedor.adapter;

import android.content.Intent;
import android.view.View;

import com.solbedor.hetao.GoodsDetailActivity;

class ShoppingGoodsClickListener implements View.OnClickListener {
    final ShoppingHistoryAdapter adapter;
    
    final String gameId;
    
    ShoppingGoodsClickListener(ShoppingHistoryAdapter adapter, String gameId) {
        this.adapter = adapter;
        this.gameId = gameId;
    }

    @Override
    public void onClick(View view) {
        // 跳转到商品详情页面
        Intent intent = new Intent(adapter.context, GoodsDetailActivity.class);
        intent.putExtra("gameId", gameId);
        adapter.context.startActivity(intent);
    }
}
