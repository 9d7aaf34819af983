/*
 * Adds the product shown in the right slot of an OfficialAdapter row to the cart through
 * adapter.addToCart. Then, when the adapter has an animation callback, it hands the callback the
 * right image's drawable and window position so the animation can start from that spot.
 */
package com.solbedor.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * 添加到购物车-右
 */
class OfficialRightImageClickListener implements View.OnClickListener {

    final OfficialAdapter adapter;
    final String goodsId;
    final String goodsName;
    final String imageUrl;
    final String skuId;
    final String skuName;
    final int price;
    final int stock;
    final int maxQuantity;
    final OfficialAdapter.ViewHolder holder;

    OfficialRightImageClickListener(OfficialAdapter adapter,
                                    String goodsId,
                                    String goodsName,
                                    String imageUrl,
                                    String skuId,
                                    String skuName,
                                    int price,
                                    int stock,
                                    int maxQuantity,
                                    OfficialAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.goodsId = goodsId;
        this.goodsName = goodsName;
        this.imageUrl = imageUrl;
        this.skuId = skuId;
        this.skuName = skuName;
        this.price = price;
        this.stock = stock;
        this.maxQuantity = maxQuantity;
        this.holder = holder;
    }

    /**
     * Quantity is always passed as 0 here, and the cart call runs whether or not a callback
     * exists.
     */
    @Override
    public void onClick(View v) {
        //添加到购物车
        adapter.addToCart(goodsId, goodsName, imageUrl,
                skuId, skuName, price, 0, stock, maxQuantity);

        //执行动效
        if (adapter.callback != null) {
            // getLocationInWindow fills this array with the x and y of the image in window
            // coordinates; false marks the right slot, while the left-slot listener passes true.
            int[] location = new int[2];
            holder.rightIv.getLocationInWindow(location);
            Drawable drawable = holder.rightIv.getDrawable();
            adapter.callback.apply(drawable, location, false);
        }
    }
}
