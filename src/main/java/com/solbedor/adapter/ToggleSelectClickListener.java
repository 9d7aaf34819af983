/*
 * Flips an order item's selected flag on click, but only while the adapter is in edit mode. It
 * then redraws the list and has the cart fragment update its selection state.
 */
package com.solbedor.adapter;

import android.view.View;

import com.solbedor.media.PhotoSettings;

/**
 * 反选
 */
class ToggleSelectClickListener implements View.OnClickListener {
    final OrdersAdapter adapter;
    final PhotoSettings item;

    ToggleSelectClickListener(OrdersAdapter adapter, PhotoSettings item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Outside edit mode a click changes nothing and triggers no refresh.
        if(adapter.editMode) {
            if(item.isSelected()) {
                item.setSelected(false);
            } else {
                item.setSelected(true);
            }
            adapter.notifyDataSetChanged();
            adapter.cartFragment.updateSelection();
        }
    }
}
