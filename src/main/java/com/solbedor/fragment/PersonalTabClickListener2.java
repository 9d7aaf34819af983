/*
 * Sends clicks on one personal-tab view to the fragment's onClick. It relies on ButterKnife's
 * debouncing base class so that a burst of rapid taps acts as a single click.
 */
package com.solbedor.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PersonalTabClickListener2 extends DebouncingOnClickListener {
    final MainTabPersonalFragment fragment;
    final MainTabPersonalFragment$$ViewBinder viewBinder;

    PersonalTabClickListener2(MainTabPersonalFragment$$ViewBinder viewBinder, MainTabPersonalFragment fragment) {
        this.viewBinder = viewBinder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
