/*
 * Relays countdown events for one BallotAdapter row. Each tick asks the adapter to redraw the
 * remaining time, and the finish event switches the row to its opening state and then reports the
 * row's tag to the adapter's item click listener.
 */
package com.solbedor.adapter;

import android.view.View;

import com.solbedor.util.Logger;

import io.github.erehmi.countdown.CountDownTimers;

/**
 * 倒计时监听
 */
class ItemClickHandler implements CountDownTimers.OnCountDownListener {
    final BallotAdapter adapter;
    final int position;
    final View itemView;
    final long itemId;
    final String tag;

    ItemClickHandler(BallotAdapter adapter,
                     int position, View itemView, long itemId, String tag) {
        this.adapter = adapter;
        this.position = position;
        this.itemView = itemView;
        this.itemId = itemId;
        this.tag = tag;
    }

    @Override
    public void onTick(View view, long ms) {
        adapter.updateCountDownText(position, itemView, ms, itemId);
    }

    @Override
    public void onFinish(View view) {
        adapter.showOpening(position, itemView);
        // Without a listener, the finish is only logged.
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(view, tag);
        } else {
            Logger.logMessage("listener must not be null");
        }
    }
}
