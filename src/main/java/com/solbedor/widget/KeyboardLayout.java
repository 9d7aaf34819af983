/*
 * Turns size changes of this layout into keyboard events for one optional listener by comparing
 * the height change with a fifth of the root view's height.
 */
package com.solbedor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A layout that tells when the soft keyboard opens or closes, seen as its own height shrinking
 * or growing again (the window resizes for the keyboard).
 */
public class KeyboardLayout extends RelativeLayout {

    public interface OnKeyboardStateChangedListener {
        void onKeyboardStateChanged(int state);
    }

    private OnKeyboardStateChangedListener listener;

    public KeyboardLayout(Context context) {
        super(context);
    }

    public KeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnkbdStateListener(OnKeyboardStateChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The first layout (oldh 0) and small changes are no keyboard.
        if (listener == null || oldh == 0 || Math.abs(oldh - h) < getRootView().getHeight() / 5) {
            return;
        }
        // -3: keyboard shown, -2: keyboard hidden.
        listener.onKeyboardStateChanged(h < oldh ? -3 : -2);
    }
}
