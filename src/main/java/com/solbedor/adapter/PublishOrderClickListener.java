/*
 * Button handler for a published-order row that opens PublishOrdersActivity with the row's whole
 * info map attached as the itemInfo extra. Every value in the map must be serializable for the
 * extra to be delivered.
 */
package com.solbedor.adapter;

import android.content.Intent;
import android.view.View;

import com.solbedor.hetao.PublishOrdersActivity;

import java.util.HashMap;

class PublishOrderClickListener implements View.OnClickListener {
    final PublishOrdersAdapter adapter;
    
    final HashMap itemMap;
    
    PublishOrderClickListener(PublishOrdersAdapter adapter, HashMap map) {
        this.adapter = adapter;
        this.itemMap = map;
    }

    @Override
    public void onClick(View view) {
        Intent intent =  new Intent(adapter.context,PublishOrdersActivity.class);
        intent.putExtra("itemInfo",itemMap);
        adapter.context.startActivity(intent);
    }
}
