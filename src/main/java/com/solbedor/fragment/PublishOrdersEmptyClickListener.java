/*
 * Empty-state button handler that sends a "goToOfficial" broadcast through the context of the
 * publish-orders fragment, which it reaches through its callback.
 */
package com.solbedor.fragment;

import android.content.Intent;
import android.view.View;

class PublishOrdersEmptyClickListener implements View.OnClickListener {
    final PublishOrdersCallback callback;

    PublishOrdersEmptyClickListener(PublishOrdersCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.fragment.context.sendBroadcast(new Intent("goToOfficial"));
    }
}
