/*
 * Bridges the official adapter's drawable-ready callback to the fragment. It creates a new overlay
 * container and stores it on the fragment, then plays the add-to-cart animation from the given
 * start location.
 */
package com.solbedor.fragment;

import android.graphics.drawable.Drawable;

import com.solbedor.adapter.OfficialAdapter;

class OfficialAdapterImageListener implements OfficialAdapter.OnDrawableReady {
    final OfficialDataCallback parent;

    OfficialAdapterImageListener(OfficialDataCallback parent) {
        this.parent = parent;
    }

    @Override
    public void apply(Drawable drawable, int[] startLocation, boolean animate) {
        parent.fragment.animContainer = parent.fragment.createOverlay();
        parent.fragment.playAddToCartAnimation(drawable, startLocation, animate);
    }
}
