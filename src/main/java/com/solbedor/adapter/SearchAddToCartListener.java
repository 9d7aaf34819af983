/*
 * Add-to-cart button handler for search rows. It queues the captured goods fields through
 * CommonUtils.enqueueUpload, broadcasts two refresh actions and then shows a success dialog.
 */
package com.solbedor.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.solbedor.dialog.DialogUtils;
import com.solbedor.util.CommonUtils;

class SearchAddToCartListener implements View.OnClickListener {
    final SearchAdapter adapter;
    
    final String gameId, title, picture, markPic, specification;
    
    final int count, price, stock, quantity;
    
    SearchAddToCartListener(SearchAdapter adapter, String gameId, String title, 
            String picture, String markPic, String specification, int count, 
            int price, int stock, int quantity) {
        this.adapter = adapter;
        this.gameId = gameId;
        this.title = title;
        this.picture = picture;
        this.markPic = markPic;
        this.specification = specification;
        this.count = count;
        this.price = price;
        this.stock = stock;
        this.quantity = quantity;
    }

    @Override
    public void onClick(View view) {
        // All nine captured values are fixed when the row is bound and are passed in constructor
        // order.
        CommonUtils.enqueueUpload(gameId, title, picture, markPic, specification
                , count, price, stock, quantity);
        
        // 通知列表更新
        adapter.context.sendBroadcast(new Intent("BroadcastReceiverRefreshShoppingCart"));
        // Each broadcast is a bare action Intent with no extras, sent before the dialog appears.
        adapter.context.sendBroadcast(new Intent("BroadcastReceiverRefreshMainShopCartNum"));
        
        // 提示加入成功
        DialogUtils.showSuccess((Activity) adapter.context, "已加入到购物车");
    }
}
