/*
 * Opens GoodsDetailActivity for the tapped product of an OfficialAdapter row, passing the goods id
 * as the "gameId" extra and starting from the adapter's context.
 */
package com.solbedor.adapter;

import android.content.Intent;
import android.view.View;

import com.solbedor.hetao.GoodsDetailActivity;

/**
 * 商品详情
 */
class OfficialGoodsClickListener implements View.OnClickListener {

    final OfficialAdapter adapter;
    final String goodsId;

    OfficialGoodsClickListener(OfficialAdapter adapter, String goodsId) {
        this.adapter = adapter;
        this.goodsId = goodsId;
    }

    @Override
    public void onClick(View view) {
        //跳转到商品详情
        Intent intent = new Intent();
        intent.setClass(adapter.context, GoodsDetailActivity.class);
        // The key gameId matches the one GoodsDetailClickListener uses.
        intent.putExtra("gameId", goodsId);
        adapter.context.startActivity(intent);
    }
}
