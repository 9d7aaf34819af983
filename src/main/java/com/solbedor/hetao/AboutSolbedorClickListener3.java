/*
 * Passes each click that ButterKnife's DebouncingOnClickListener lets through on to the About
 * activity's onClick, so rapid repeated taps collapse into one call there.
 */
package com.solbedor.hetao;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AboutSolbedorClickListener3 extends DebouncingOnClickListener {
    final AboutSolbedorActivity$$ViewBinder binder;
    final AboutSolbedorActivity activity;

    AboutSolbedorClickListener3(AboutSolbedorActivity$$ViewBinder viewBinder, AboutSolbedorActivity sActivity) {
        binder = viewBinder;
        activity = sActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
