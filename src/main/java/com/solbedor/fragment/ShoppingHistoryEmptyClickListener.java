/*
 * Empty-history button handler that sends a "goToOfficial" broadcast through the context of the
 * history fragment, which it reaches through its callback.
 */
package com.solbedor.fragment;

import android.content.Intent;
import android.view.View;

class ShoppingHistoryEmptyClickListener implements View.OnClickListener {
    final ShoppingHistoryCallback callback;

    /**
     * The callback reference gives the listener its route back to the fragment and that fragment's
     * context.
     */
    ShoppingHistoryEmptyClickListener(ShoppingHistoryCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.fragment.context.sendBroadcast(new Intent("goToOfficial"));
    }
}
