/*
 * Overrides only measuring: the height is always measured with room for every row, so a parent
 * list gives the grid its full height.
 */
package com.solbedor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A GridView that takes the height of all its rows and does not scroll, for use inside a list.
 */
public class NoRollingGridView extends GridView {

    public NoRollingGridView(Context context) {
        super(context);
    }

    public NoRollingGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MAX_VALUE >> 2 is the largest size that fits the size bits of a MeasureSpec; AT_MOST
        // with it lets GridView measure all rows and take their total.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
