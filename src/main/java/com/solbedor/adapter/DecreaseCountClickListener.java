/*
 * Lowers an order item's count by a fixed step on click. It saves the new count through OrderDao
 * under the item's tag, stores it on the item, redraws the list and has the cart fragment
 * recompute its total.
 */
package com.solbedor.adapter;

import android.view.View;

import com.solbedor.coupon.OrderDao;
import com.solbedor.media.PhotoSettings;

/**
 * 递减
 */
class DecreaseCountClickListener implements View.OnClickListener {
    final OrdersAdapter adapter;
    final PhotoSettings item;
    final int step;

    DecreaseCountClickListener(OrdersAdapter adapter, PhotoSettings item,int step) {
        this.adapter = adapter;
        this.item = item;
        this.step = step;
    }

    @Override
    public void onClick(View v) {
        int position = item.getPosition() - step;
        // The count never drops below step: a result of zero or less resets to step, e.g. count 3
        // and step 3 gives 0, so the count stays 3.
        if(position <= 0) {
            position = step;
        }
        OrderDao.getInstance().updateCount(position, item.getTag());
        item.setPosition(position);
        adapter.notifyDataSetChanged();
        adapter.cartFragment.updateTotal();
    }
}
