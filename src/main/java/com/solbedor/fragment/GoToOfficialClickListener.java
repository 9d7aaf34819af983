/*
 * Broadcasts the goToOfficial action through the winning-record fragment's context when the
 * empty-list button is clicked; receivers of that action decide what follows.
 */
package com.solbedor.fragment;

import android.content.Intent;
import android.view.View;

class GoToOfficialClickListener implements View.OnClickListener{
    final WinningRecordCallback parent;
    GoToOfficialClickListener(WinningRecordCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent("goToOfficial");
        parent.fragment.context.sendBroadcast(intent);
    }
}
