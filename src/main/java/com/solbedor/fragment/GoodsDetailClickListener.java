/*
 * Opens GoodsDetailActivity for one notice's game id, passed as the gameId extra. The official
 * data callback attaches one of these to each notice line in the header flipper.
 */
package com.solbedor.fragment;

import android.content.Intent;
import android.view.View;

import com.solbedor.hetao.GoodsDetailActivity;

class GoodsDetailClickListener implements View.OnClickListener {
    final OfficialDataCallback parent;
    final String gameId;

    GoodsDetailClickListener(OfficialDataCallback parent, String gameId) {
        this.parent = parent;
        this.gameId = gameId;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(parent.fragment.context, GoodsDetailActivity.class);
        intent.putExtra("gameId", gameId);
        parent.fragment.startActivity(intent);
    }
}
