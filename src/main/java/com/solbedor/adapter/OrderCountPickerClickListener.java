/*
 * Opens the shared number-input dialog on click, passing the item's multiple and maximum. It hands
 * the dialog an OrderCountPickerCallback, which reads these fields back when a number is chosen.
 */
package com.solbedor.adapter;

import android.app.Activity;
import android.view.View;

import com.solbedor.dialog.NumberInputDialog;
import com.solbedor.media.PhotoSettings;

/**
 * 直接选择
 */
class OrderCountPickerClickListener implements View.OnClickListener {
    final OrdersAdapter adapter;
    final int multiple;
    final int maxValue;
    final PhotoSettings item;

    OrderCountPickerClickListener(OrdersAdapter adapter, int multiple, int maxValue, PhotoSettings item) {
        this.adapter = adapter;
        this.multiple = multiple;
        this.maxValue = maxValue;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The cast requires the adapter's context to be an Activity; any other context throws
        // ClassCastException.
        NumberInputDialog.getInstance().showNumberInput((Activity)adapter.context, multiple, maxValue, new OrderCountPickerCallback(this));
    }
}
