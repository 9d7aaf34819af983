/*
 * Countdown callback for one announced-item row: ticks change nothing, and when the countdown
 * finishes it replaces the held row's time text with the drawing-in-progress message.
 */
package com.solbedor.adapter;

import com.solbedor.widget.CountDownTimerView;

class AnnouncedCountDownListener implements CountDownTimerView.CountDownListener {
    final AnnouncedAdapter adapter;
    
    final AnnouncedAdapter.ViewHolder holder;
    
    AnnouncedCountDownListener(AnnouncedAdapter adapter, AnnouncedAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
    
    @Override
    public void onTick(long remainingTime) {
        
    }
    
    @Override
    public void onFinish() {
        holder.timeTv.setText("正在开奖中");
    }
}
