/*
 * Scrolls the picture strip so that its last child sits 10 dp right of the strip's left edge. The
 * strip must be non-empty and its last child an ImageView, or this throws.
 */
package com.solbedor.hetao;

import android.widget.ImageView;

import com.solbedor.util.ScreenUtils;

class PublishOrdersScrollRunnable implements Runnable {
    final PublishOrdersActivity activity;

    PublishOrdersScrollRunnable(PublishOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        //将控件滚动到最右边
        activity.horizontalScrollView.scrollTo(((ImageView)activity.pictureContentLL.getChildAt(activity.pictureContentLL.getChildCount() - 1)).getLeft() - ScreenUtils.dpToPx(10.0F), 0);
    }
}
