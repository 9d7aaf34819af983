/*
 * Turns a click on a ballot row into a message whose obj is the ballot id, and sends it to the
 * announced fragment's handler.
 */
package com.solbedor.fragment;

import android.os.Message;
import android.view.View;

import com.solbedor.adapter.BallotAdapter;

class BallotItemSelectHandler implements BallotAdapter.ItemClickListener {
    final AnnouncedBallotsCallback owner;

    BallotItemSelectHandler(AnnouncedBallotsCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, String ballotId) {
        Message msg = owner.fragment.handler.obtainMessage();
        msg.obj = ballotId;
        // With the 2000 ms delay, the handler receives the ballot id two seconds after the click
        // rather than at once.
        owner.fragment.handler.sendMessageDelayed(msg, 2000);
    }
}
