/*
 * Wraps ViewPager's touch interception in a catch, so the exception named in the class comment
 * ends here instead of crashing.
 */
package com.solbedor.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager for zoomable pictures: a pinch that ends outside a picture makes ViewPager throw
 * "pointerIndex out of range", which is dropped here.
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false leaves this event with the child, so the picture keeps the gesture
            // and the pager does not take it over.
            return false;
        }
    }
}
