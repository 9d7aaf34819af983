/*
 * Clips ImageView's normal drawing to a circle that is rebuilt on every draw from the current
 * size, so the view's size may change freely between draws.
 */
package com.solbedor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that shows its picture cut to the largest circle that fits, for user faces.
 */
public class CircleImageView extends ImageView {

    /**
     * Reused across draws so no Path is allocated per frame; it is reset before each use.
     */
    private final Path circle = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        circle.reset();
        // The radius is half the shorter side, e.g. a 200 by 120 view gets a circle of radius 60
        // centred at (100, 60).
        circle.addCircle(getWidth() / 2F, getHeight() / 2F, Math.min(getWidth(), getHeight()) / 2F, Path.Direction.CW);
        // save and restore bracket the clip so it does not stay on the canvas for whatever draws
        // after this view.
        canvas.save();
        canvas.clipPath(circle);
        super.onDraw(canvas);
        canvas.restore();
    }
}
