/*
 * Adds one product variant to the shopping cart when tapped. The values captured at construction
 * go to CommonUtils.enqueueUpload, then two broadcasts tell other screens to refresh the cart and
 * its item count, and a success dialog is shown. The adapter is held only for its context.
 */
package com.solbedor.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.solbedor.dialog.DialogUtils;
import com.solbedor.util.CommonUtils;

/**
 * 添加到购物车
 */
class AddToCartClickListener implements View.OnClickListener {

    final ClassifyDetailAdapter adapter;
    final String goodsId;
    final String goodsName;
    final String imageUrl;
    final String skuId;
    final String skuName;
    final int price;
    final int quantity;
    final int stock;
    final int maxQuantity;

    /**
     * Each value is fixed when the listener is built, so every listener carries the values of the
     * row it was bound to.
     */
    AddToCartClickListener(ClassifyDetailAdapter adapter,
                           String goodsId,
                           String goodsName,
                           String imageUrl,
                           String skuId,
                           String skuName,
                           int price,
                           int quantity,
                           int stock,
                           int maxQuantity) {
        this.adapter = adapter;
        this.goodsId = goodsId;
        this.goodsName = goodsName;
        this.imageUrl = imageUrl;
        this.skuId = skuId;
        this.skuName = skuName;
        this.price = price;
        this.quantity = quantity;
        this.stock = stock;
        this.maxQuantity = maxQuantity;
    }

    @Override
    public void onClick(View v) {
        CommonUtils.enqueueUpload(goodsId, goodsName, imageUrl,
                skuId, skuName, price, quantity, stock, maxQuantity);

        //发广播刷新购物车
        Intent intent = new Intent("BroadcastReceiverRefreshShoppingCart");
        adapter.context.sendBroadcast(intent);

        Intent intentRefreshMainShopCartNum = new Intent("BroadcastReceiverRefreshMainShopCartNum");
        adapter.context.sendBroadcast(intentRefreshMainShopCartNum);
        // The context is cast to Activity, so an adapter built with a non-Activity context throws
        // ClassCastException here, after the upload and both broadcasts have already run.
        DialogUtils.showSuccess((Activity) adapter.context, "已加入到购物车");
    }
}
