/*
 * Add-to-cart handler for shopping-history rows. It queues the captured goods fields, then
 * broadcasts a cart refresh, a request to switch to the cart and a cart-count refresh, without
 * showing any dialog.
 */
package com.solbedor.adapter;

import android.content.Intent;
import android.view.View;

import com.solbedor.util.CommonUtils;

class ShoppingHistoryAddToCartListener implements View.OnClickListener {
    final ShoppingHistoryAdapter adapter;
    
    final String gameId, title, picture, markPic, specification;
    
    final int count, price, stock;
    
    ShoppingHistoryAddToCartListener(ShoppingHistoryAdapter adapter, String gameId, 
            String title, String picture, String markPic, String specification, 
            int count, int price, int stock) {
        this.adapter = adapter;
        this.gameId = gameId;
        this.title = title;
        this.picture = picture;
        this.markPic = markPic;
        this.specification = specification;
        this.count = count;
        this.price = price;
        this.stock = stock;
    }

    @Override
    public void onClick(View view) {
        // The argument after count is a fixed 0, and the captured price and stock follow it; this
        // listener captures no quantity.
        CommonUtils.enqueueUpload(gameId, title, picture, markPic, specification
                ,count, 0, price, stock);
        // 通知列表更新
        adapter.context.sendBroadcast(new Intent("BroadcastReceiverRefreshShoppingCart"));
        // 转到购物车
        adapter.context.sendBroadcast(new Intent("goToShoppingCart"));
        // All three broadcasts are bare action Intents with no extras, sent in this order.
        adapter.context.sendBroadcast(new Intent("BroadcastReceiverRefreshMainShopCartNum"));
    }
}
