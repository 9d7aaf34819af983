/*
 * Replacement for CountDownTask (io.github.erehmi.countdown.CountDownTask), written for this project:
 * one countdown per view, ticking on the main looper until a deadline on the
 * SystemClock.elapsedRealtime() clock, then finishing. A new countdown on a view replaces its old one.
 */
package io.github.erehmi.countdown;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class CountDownTask {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<View, Timer> timers = new HashMap<>();

    public static CountDownTask create() {
        return new CountDownTask();
    }

    /** Ticks every interval ms from now until deadline (elapsedRealtime ms), then finishes. */
    public CountDownTask until(View view, long deadline, long interval, CountDownTimers.OnCountDownListener listener) {
        cancel(view);
        Timer timer = new Timer(view, deadline, interval, listener);
        timers.put(view, timer);
        handler.post(timer);
        return this;
    }

    public void cancel(View view) {
        Timer timer = timers.remove(view);
        if (timer != null) {
            handler.removeCallbacks(timer);
        }
    }

    public void cancel() {
        for (Timer timer : timers.values()) {
            handler.removeCallbacks(timer);
        }
        timers.clear();
    }

    private final class Timer implements Runnable {
        final View view;
        final long deadline;
        final long interval;
        final CountDownTimers.OnCountDownListener listener;

        Timer(View view, long deadline, long interval, CountDownTimers.OnCountDownListener listener) {
            this.view = view;
            this.deadline = deadline;
            this.interval = interval;
            this.listener = listener;
        }

        @Override
        public void run() {
            long left = deadline - SystemClock.elapsedRealtime();
            if (left <= 0) {
                timers.remove(view);
                listener.onFinish(view);
            } else {
                listener.onTick(view, left);
                if (timers.get(view) == this) { // the listener may have cancelled or replaced it
                    handler.postDelayed(this, Math.min(interval, left));
                }
            }
        }
    }
}
