/*
 * Receives the number chosen in the count dialog opened by OrderCountPickerClickListener. It
 * rounds the number down to the item's multiple, saves it through OrderDao, stores it on the item
 * and refreshes the list and the cart total.
 */
package com.solbedor.adapter;

import com.solbedor.coupon.OrderDao;
import com.solbedor.dialog.NumberInputDialog;

class OrderCountPickerCallback implements NumberInputDialog.NumberSelectCallback {
    final OrderCountPickerClickListener parentListener;

    OrderCountPickerCallback(OrderCountPickerClickListener parentListener) {
        this.parentListener = parentListener;
    }

    @Override
    public void onNumberSelected(int position) {
        // Integer division rounds down to the multiple. With multiple 5, an input of 23 becomes
        // 20, and an input of 3 becomes 0.
        if(position % parentListener.multiple != 0) { // 个数须为此商品的倍数
            position = (position / parentListener.multiple) * parentListener.multiple;
        }
        OrderDao.getInstance().updateCount(position, parentListener.item.getTag());
        parentListener.item.setPosition(position);
        parentListener.adapter.notifyDataSetChanged();
        parentListener.adapter.cartFragment.updateTotal();
    }
}
