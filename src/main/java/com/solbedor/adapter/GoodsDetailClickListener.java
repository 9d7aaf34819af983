/*
 * Opens GoodsDetailActivity for one product, passing the goods id under the extra key "gameId",
 * the same key the Official goods listeners use.
 */
package com.solbedor.adapter;

import android.content.Intent;
import android.view.View;

import com.solbedor.hetao.GoodsDetailActivity;

/**
 * 商品详情
 */
class GoodsDetailClickListener implements View.OnClickListener {

    final ClassifyDetailAdapter adapter;
    final String goodsId;

    GoodsDetailClickListener(ClassifyDetailAdapter adapter, String goodsId) {
        this.adapter = adapter;
        this.goodsId = goodsId;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, GoodsDetailActivity.class);
        intent.putExtra("gameId", goodsId);
        adapter.context.startActivity(intent);
    }
}
