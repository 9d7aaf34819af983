/*
 * Click handler for a ballot-history row that opens the goods detail screen with the gameId
 * captured at construction as the gameId extra.
 */
package com.solbedor.adapter;

import android.content.Intent;
import android.view.View;

import com.solbedor.hetao.GoodsDetailActivity;

class BallotGoodsClickListener implements View.OnClickListener {
    final BallotHistoryAdapter adapter;
    
    final String gameId;
    
    BallotGoodsClickListener(BallotHistoryAdapter adapter, String gameId) {
        this.adapter = adapter;
        this.gameId = gameId;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context,GoodsDetailActivity.class);
        intent.putExtra("gameId", gameId);
        adapter.context.startActivity(intent);
    }
}
