/*
 * Click handler for a winning record row that opens WinningDetailActivity with the id captured at
 * construction passed as the shipId extra.
 */
package com.solbedor.adapter;

import android.content.Intent;
import android.view.View;

import com.solbedor.hetao.WinningDetailActivity;

class WinningRecordDetailClickListener implements View.OnClickListener {
    final WinningRecordAdapter adapter;
    
    final String shipId;
    
    WinningRecordDetailClickListener(final WinningRecordAdapter adapter, final String id) {
        this.adapter = adapter;
        this.shipId = id;
    }
    
    @Override
    public void onClick(View view) {

        Intent intent = new Intent(adapter.context, WinningDetailActivity.class);
        intent.putExtra("shipId",shipId);
        adapter.context.startActivity(intent);
    }
}
