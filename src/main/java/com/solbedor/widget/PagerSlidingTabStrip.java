/*
 * Builds one weighted TextView per adapter page inside a horizontal LinearLayout and keeps
 * currentPosition in step with the pager through this object's page-change callbacks. updateTabs
 * recolours the tabs and invalidates, so onDraw paints the underline beneath the tab at
 * currentPosition. Tab index equals page index, and both onDraw and onPageSelected rely on that.
 */
package com.solbedor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One tab for each page of a ViewPager, titled by the adapter's getPageTitle. A tap selects the
 * page; the selected tab is coloured and underlined.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private static final int SELECTED_COLOR = 0xFFDC2D4E;
    private static final int NORMAL_COLOR = 0xFF666666;

    /**
     * Package-private and set by setViewPager, so it stays null until that call.
     */
    ViewPager pager;

    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint();
    private final int indicatorHeight;
    private int currentPosition;

    public PagerSlidingTabStrip(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Lets the container stretch to the strip's width, so the equal weights split the whole
        // width when the tabs fit.
        setFillViewport(true);
        // Without this the view may skip onDraw, and the underline would never be painted.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(SELECTED_COLOR);
        // A 2dp line, e.g. 6 px at density 3.
        indicatorHeight = (int) (2 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * The pager's adapter must already be set, because its count and titles are read here.
     */
    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(this);
        // Clearing first means a second call rebuilds the tabs instead of adding another set.
        tabsContainer.removeAllViews();
        int count = pager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(pager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            // Each tab's listener gets this strip and the tab's index.
            tab.setOnClickListener(new PageClickListener(this, i));
            // Width 0 with weight 1 gives every tab the same share of the width.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0F));
        }
        // Taken from the pager so the strip starts on the page already showing.
        currentPosition = pager.getCurrentItem();
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            ((TextView) tabsContainer.getChildAt(i)).setTextColor(i == currentPosition ? SELECTED_COLOR : NORMAL_COLOR);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // getChildAt returns null for an index out of range, e.g. before setViewPager, so nothing
        // is drawn then.
        View tab = tabsContainer.getChildAt(currentPosition);
        if (tab != null) {
            // Tab left and right are in the container's coordinates, which match the scrolled
            // canvas, so the line stays under the tab while scrolling; it sits on the strip's
            // bottom edge.
            canvas.drawRect(tab.getLeft(), getHeight() - indicatorHeight, tab.getRight(), getHeight(), indicatorPaint);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        updateTabs();
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            // Scrolls so the selected tab's left edge is at the strip's left edge, as far as the
            // scroll range allows.
            smoothScrollTo(tab.getLeft(), 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
