/*
 * Forwards a click on an address row to the adapter's listener with the row position fixed at
 * construction; if no listener is set, the click does nothing.
 */
package com.solbedor.adapter;

import android.view.View;

class AddressClickListener implements View.OnClickListener {
    final int position;
    final AddressManagerAdapter adapter;

    AddressClickListener(AddressManagerAdapter adapter,int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if(adapter.listener != null) {
            adapter.listener.onItemSelected(position);
        }
    }
}
