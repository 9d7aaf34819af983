/*
 * Click handler bound to one tab index that selects the matching page on the strip's pager.
 */
package com.solbedor.widget;

import android.view.View;

class PageClickListener implements View.OnClickListener {

    final PagerSlidingTabStrip strip;
    final int position;

    PageClickListener(PagerSlidingTabStrip strip, int position) {
        this.strip = strip;
        this.position = position;
    }

    @Override public void onClick(View view) {
    	strip.pager.setCurrentItem(position);
    }

}
