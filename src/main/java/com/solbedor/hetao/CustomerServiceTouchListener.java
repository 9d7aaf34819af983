/*
 * Hides the soft keyboard on every touch of the watched view, then returns false so the touch
 * still reaches the view's normal handling.
 */
package com.solbedor.hetao;

import android.view.MotionEvent;
import android.view.View;

class CustomerServiceTouchListener implements View.OnTouchListener {
    final CustomerServiceActivity activity;

    CustomerServiceTouchListener(CustomerServiceActivity sActivity) {
        activity = sActivity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        activity.hideKeyboard();
        return false;
    }
}
