/*
 * Click handler for a search result row that opens the goods detail screen with the captured
 * gameId as the gameId extra.
 */
package com.solbedor.adapter;

import android.content.Intent;
import android.view.View;

import com.solbedor.hetao.GoodsDetailActivity;

class SearchGoodsClickListener implements View.OnClickListener {
    final SearchAdapter adapter;
    
    final String gameId;
    
    SearchGoodsClickListener(SearchAdapter adapter, String gameId) {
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
