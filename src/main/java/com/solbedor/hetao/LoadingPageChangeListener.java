/*
 * Drives LoadingActivity's pager. Selecting a page paints every dot white and the current one
 * yellow. Any scroll state change while rightEdge is set and not finished opens
 * SplashScreenActivity and closes this screen.
 */
package com.solbedor.hetao;

import android.content.Intent;
import android.support.v4.view.ViewPager;

class LoadingPageChangeListener implements ViewPager.OnPageChangeListener
{
    final LoadingActivity activity;
    
    LoadingPageChangeListener(LoadingActivity activity)
    {
        this.activity = activity;
    }
    
    @Override
    public void onPageSelected(int position)
    {
        // Pages beyond the dot list leave the dots unchanged. For example, with 3 dots, selecting
        // position 3 does nothing.
        if (position < activity.dots.size())
        {
            for (int i = 0; i < activity.dots.size(); i++)
            {
                activity.dots.get(i).setBackgroundResource(R.drawable.dot_white);
            }
            // 设置当前选中
            activity.dots.get(position).setBackgroundResource(R.drawable.dot_yellow);
        }
    }
    
    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2)
    {
    }
    
    @Override
    public void onPageScrollStateChanged(int arg0)
    {
        // Checked on every scroll state change, so the jump to SplashScreenActivity happens on the
        // first state change after rightEdge stops reporting finished.
        if (activity.rightEdge != null && !activity.rightEdge.isFinished())
        {
            activity.startActivity(new Intent(activity, SplashScreenActivity.class));
            activity.closeActivity();
        }
    }
}
