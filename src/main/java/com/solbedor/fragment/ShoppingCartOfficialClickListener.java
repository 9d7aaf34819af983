package com.solbedor.fragment;

import android.content.Intent;
import android.view.View;

/**
 * Sends the "goToOfficial" broadcast. Navigation is left to whichever receiver is registered for
 * that action.
 */
class ShoppingCartOfficialClickListener implements View.OnClickListener {
    final MainTabShoppingCartFragment.CartRefreshReceiver holder;

    ShoppingCartOfficialClickListener(MainTabShoppingCartFragment.CartRefreshReceiver holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.fragment.context.sendBroadcast(new Intent("goToOfficial"));
    }
}
