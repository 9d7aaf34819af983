/*
 * Hides the keyboard on any touch and returns false, so the touch is not consumed and the view
 * still handles it.
 */
package com.solbedor.hetao;

import android.view.MotionEvent;
import android.view.View;

class PublishOrdersTouchListener implements View.OnTouchListener {
    final PublishOrdersActivity activity;

    PublishOrdersTouchListener(PublishOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.hideKeyboard();
        return false;
    }
}
