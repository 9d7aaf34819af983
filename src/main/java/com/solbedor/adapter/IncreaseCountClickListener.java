/*
 * Raises an order item's count by a fixed step on click. It saves the count through OrderDao under
 * the item's tag, stores it on the item, then redraws the list and recomputes the cart total, in
 * that order.
 */
package com.solbedor.adapter;

import android.view.View;

import com.solbedor.coupon.OrderDao;
import com.solbedor.media.PhotoSettings;

/**
 * 增加
 */
class IncreaseCountClickListener implements View.OnClickListener {
    final OrdersAdapter adapter;
    final PhotoSettings item;
    final int step;

    IncreaseCountClickListener(OrdersAdapter adapter, PhotoSettings item, int step) {
        this.adapter = adapter;
        this.item = item;
        this.step = step;
    }

    @Override
    public void onClick(View v) {
        int position = item.getPosition() + step;
        // Example: count 99998 with step 5 gives 100003, which is clamped to 100000.
        if(position > 100000) { // 订单数上限10万
            position = 100000;
        }
        OrderDao.getInstance().updateCount(position, item.getTag());
        item.setPosition(position);
        adapter.notifyDataSetChanged();
        adapter.cartFragment.updateTotal();
    }
}
