/*
 * A TextView whose text is the time formatted by updateTime. setTime stores the starting
 * milliseconds, and start hands them to a new CountDownTimerTask that also receives this view. At
 * most one task is held, because start cancels any earlier one first.
 */
package com.solbedor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Shows the time left as hours:minutes:seconds:hundredths and counts it down once started.
 */
public class CountDownTimerView extends TextView {

    public interface CountDownListener {
        void onTick(long remainingTime);

        void onFinish();
    }

    /**
     * Package-private; set by setOnTimerListener and null until then.
     */
    CountDownListener countDownListener;

    /**
     * Only changed by setTime, so start always begins from the last value set there.
     */
    private long time;

    private CountDownTimerTask task;

    public CountDownTimerView(Context context) {
        super(context);
    }

    public CountDownTimerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The time left, in milliseconds. */
    public void setTime(long time) {
        this.time = time;
        updateTime(time);
    }

    public void setOnTimerListener(CountDownListener listener) {
        countDownListener = listener;
    }

    public void start() {
        // Cancelling first keeps two tasks from running for the same view.
        stop();
        task = new CountDownTimerTask(this, time, 50L);
        task.start();
    }

    public void stop() {
        if (task != null) {
            task.cancel();
            task = null;
        }
    }

    public void stopTimer() {
        stop();
    }

    void updateTime(long millis) {
        long seconds = millis / 1000;
        // e.g. 3723456 ms gives 3723 s, shown as "01:02:03:45": 1 hour, 2 minutes, 3 seconds, and
        // 456 ms cut to 45 hundredths.
        setText(twoDigits(seconds / 3600) + ":" + twoDigits(seconds / 60 % 60) + ":"
                + twoDigits(seconds % 60) + ":" + twoDigits(millis % 1000 / 10));
    }

    private static String twoDigits(long value) {
        // Pads single digits only, so 100 hours or more shows three or more digits.
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
