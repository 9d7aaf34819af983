/*
 * Click handler that sends a "goToOfficial" broadcast through the cart fragment's context. It is
 * the same action that the empty-state buttons on the order and history screens send.
 */
package com.solbedor.fragment;

import android.content.Intent;
import android.view.View;

class ShoppingCartOfficialClickListener implements View.OnClickListener {
    final MainTabShoppingCartFragment fragment;

    ShoppingCartOfficialClickListener(MainTabShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.context.sendBroadcast(new Intent("goToOfficial"));
    }
}
