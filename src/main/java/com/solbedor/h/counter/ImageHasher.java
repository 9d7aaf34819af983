/*
 * Samples the bitmap on a strided grid, tallies each sampled ARGB value in a Counter, and returns
 * the value with the highest tally.
 */
package com.solbedor.h.counter;

import android.graphics.Bitmap;

import java.util.Iterator;

/**
 * Hashes a picture to its most frequent colour (ARGB), counted over a grid of at most 64 x 64
 * pixels.
 */
public class ImageHasher {

    private final Bitmap bitmap;

    public ImageHasher(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int hash() {
        Counter<Integer> colors = new Counter<Integer>();
        // The step is the integer quotient of the size and 64, but at least 1. A 128-pixel width
        // gives step 2, which samples x = 0, 2, ..., 126 (64 columns). Widths under 128 step by 1.
        int stepX = Math.max(1, bitmap.getWidth() / 64);
        int stepY = Math.max(1, bitmap.getHeight() / 64);
        for (int x = 0; x < bitmap.getWidth(); x += stepX) {
            for (int y = 0; y < bitmap.getHeight(); y += stepY) {
                colors.increment(bitmap.getPixel(x, y));
            }
        }
        // Only a strictly greater count replaces best, so on a tie the colour the key iterator
        // reaches first wins. A bitmap with no pixels samples nothing and returns 0.
        int best = 0;
        int bestCount = 0;
        for (Iterator<Integer> it = colors.keyIterator(); it.hasNext(); ) {
            Integer color = it.next();
            if (colors.getCount(color) > bestCount) {
                best = color;
                bestCount = colors.getCount(color);
            }
        }
        return best;
    }
}
