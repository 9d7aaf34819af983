/*
 * Shopping-cart click listener. Taps that get through ButterKnife's debounce, which filters quick
 * repeats, are passed on to the cart fragment's onClick, which decides the action from the view.
 */
package com.solbedor.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShoppingCartClickListener4 extends DebouncingOnClickListener {
    final MainTabShoppingCartFragment fragment;
    final MainTabShoppingCartFragment$$ViewBinder viewBinder;

    ShoppingCartClickListener4(MainTabShoppingCartFragment$$ViewBinder viewBinder, MainTabShoppingCartFragment fragment) {
        this.viewBinder = viewBinder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
