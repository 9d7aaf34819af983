/*
 * Replacement for CountDownTask's listener holder (io.github.erehmi.countdown.CountDownTimers),
 * written for this project with the interface that the app implements.
 */
package io.github.erehmi.countdown;

import android.view.View;

public class CountDownTimers {

    public interface OnCountDownListener {

        /** millisUntilFinished: time left until the deadline. */
        void onTick(View view, long millisUntilFinished);

        void onFinish(View view);
    }
}
