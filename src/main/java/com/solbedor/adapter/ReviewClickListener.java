/*
 * Row click handler for published orders that opens the review detail screen for the reviewId in
 * the captured info map, but only for the two review layouts.
 */
package com.solbedor.adapter;

import android.content.Intent;
import android.view.View;

import com.solbedor.hetao.PublishOrderDetailActivity;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;

class ReviewClickListener implements View.OnClickListener {
    final PublishOrdersAdapter adapter;
    
    final HashMap itemMap;
    
    final int position;
    
    ReviewClickListener(PublishOrdersAdapter adapter, HashMap map, int postion) {
        this.adapter = adapter;
        this.itemMap = map;
        this.position = postion;
    }

    @Override
    public void onClick(View view) {
        String reviewId = ObjectConverter.toText(itemMap.get("reviewId"));
        
        // The type is recomputed at the stored position from the adapter's current list when the
        // click happens, so it reflects the list at click time rather than at bind time.
        int viewType = adapter.getItemViewType(position);
        
        if (viewType == 1 || viewType == 2) {
         // 进入详情
         Intent intent = new Intent(adapter.context, PublishOrderDetailActivity.class);
         intent.putExtra("reviewId", reviewId);
         adapter.context.startActivity(intent);
        }
    }
}
