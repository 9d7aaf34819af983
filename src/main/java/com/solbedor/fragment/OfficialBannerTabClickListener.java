/*
 * Click handler for one of the official header's category tabs, holding the orders list and the
 * tab's index in it.
 */
package com.solbedor.fragment;

import android.view.View;

import com.solbedor.util.ObjectConverter;

import java.util.HashMap;
import java.util.List;

class OfficialBannerTabClickListener implements View.OnClickListener {
    final OfficialDataCallback parent;
    final List items;
    final int position;

    OfficialBannerTabClickListener(OfficialDataCallback parent, List items, int position) {
        this.parent = parent;
        this.items = items;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Category is taken from the tab's type first, so it is already updated when selectTab,
        // refresh and loadPage(true) run in that order.
        parent.fragment.category = ObjectConverter.toText(((HashMap) items.get(position)).get("type"));
        parent.fragment.selectTab(position);
        parent.fragment.refresh();
        parent.fragment.loadPage(true);
    }
}
