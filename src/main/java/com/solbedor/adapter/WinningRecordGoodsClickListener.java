/*
 * Goods click handler for UD_WinningRecordAdapter rows that opens the goods detail screen for the
 * captured gameId, passed as the gameId extra.
 */
package com.solbedor.adapter;

import android.content.Intent;
import android.view.View;

import com.solbedor.hetao.GoodsDetailActivity;

class WinningRecordGoodsClickListener implements View.OnClickListener {
    final UD_WinningRecordAdapter adapter;
    
    final String gameId;
    
    WinningRecordGoodsClickListener(final UD_WinningRecordAdapter adapter ,
	            final String gameId) {
        this.adapter = adapter;
        this.gameId = gameId;
    }
    
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, GoodsDetailActivity.class);
        intent.putExtra("gameId", gameId);
        adapter.context.startActivity(intent);
    }
    
}
