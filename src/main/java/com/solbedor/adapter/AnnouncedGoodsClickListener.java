/*
 * Click handler for an announced-item row that opens the goods detail screen for the gameId
 * captured at construction, using the adapter's context both to build and to start the Intent.
 */
package com.solbedor.adapter;

import android.content.Intent;
import android.view.View;

import com.solbedor.hetao.GoodsDetailActivity;

class AnnouncedGoodsClickListener  implements View.OnClickListener {
    final AnnouncedAdapter adapter;
    
    final String gameId;

    AnnouncedGoodsClickListener(AnnouncedAdapter adapter, String gameId) {
        this.adapter = adapter;
        this.gameId = gameId;
    }

    @Override
    public void onClick(View view) {
        // 跳转到商品详情页面
        Intent intent = new Intent();
        intent.setClass(adapter.context, GoodsDetailActivity.class);
        intent.putExtra("gameId", gameId);
        adapter.context.startActivity(intent);
    }
}
