/*
 * Row click handler for BallotAdapter that opens the goods detail screen with the gameId captured
 * when the row was bound, started from the adapter's context.
 */
package com.solbedor.adapter;

import android.content.Intent;
import android.view.View;

import com.solbedor.hetao.GoodsDetailActivity;

class BallotItemClickListener implements View.OnClickListener {
    final BallotAdapter adapter;
    
    final String gameId;
    
    BallotItemClickListener(BallotAdapter adapter, String gameId) {
        this.adapter = adapter;
        this.gameId = gameId;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(adapter.context,GoodsDetailActivity.class);
        intent.putExtra("gameId", gameId);
        adapter.context.startActivity(intent);
    }
}
