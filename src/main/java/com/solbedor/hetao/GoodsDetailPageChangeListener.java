/*
 * Keeps the goods detail pager's dot indicator in step with the selected page. On each selection
 * every dot is reset to the normal drawable, and the dot at the new position gets the focused
 * drawable. Scroll callbacks are ignored.
 */
package com.solbedor.hetao;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

class GoodsDetailPageChangeListener implements ViewPager.OnPageChangeListener
{
    final GoodsDetailActivity activity;
    
    GoodsDetailPageChangeListener(GoodsDetailActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onPageSelected(int position)
    {
        // With no dot list, page changes leave the indicator alone. Otherwise position indexes
        // dotViews directly, so the list needs one dot per page.
        if (activity.dotViews != null)
        {
            for (int i = 0; i < activity.dotViews.size(); i++)
            {
                ((ImageView) activity.dotViews.get(i)).setBackgroundResource(
                        R.drawable.dot_normal);
            }
            ((ImageView) activity.dotViews.get(position)).setBackgroundResource(R.drawable.dot_focused);          
        }
    }
    
    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2)
    {
    }
    
    @Override
    public void onPageScrollStateChanged(int arg0)
    {
    }
}
