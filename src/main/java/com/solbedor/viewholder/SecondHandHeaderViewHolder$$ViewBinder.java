/*
 * Fills the header holder's view fields from an inflated layout and clears them again. bind looks
 * up each id in source through the finder, checks the view's type and stores it on the target,
 * while unbind sets the same fourteen fields back to null. ButterKnife picks this class by the
 * holder's class name when the holder binds itself.
 */
package com.solbedor.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solbedor.hetao.R;
import com.solbedor.widget.CustomViewPager;

/**
 * 头部视图的绑定与解绑
 */
public class SecondHandHeaderViewHolder$$ViewBinder<T extends SecondHandHeaderViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with the quoted field description if source has no view with this
        // id, and castView reports the same description if the view is not a CustomViewPager, so a
        // layout mismatch shows up as a clear error at bind time instead of a null later.
        target.viewPager = (CustomViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager,"field 'viewPager'");
        target.viewPagerRl = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.viewPagerRl, "field 'viewPagerRl'"), R.id.viewPagerRl,"field 'viewPagerRl'");
        target.nearbyTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.nearbyTv, "field 'nearbyTv'"), R.id.nearbyTv,"field 'nearbyTv'");
        // These marker views are declared as plain View, so the found view is stored without a
        // castView check.
        target.nearbyView = (View) finder.findRequiredView(source, R.id.nearbyView, "field 'nearbyView'");
        target.nearbyRl = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.nearbyRl, "field 'nearbyRl'"), R.id.nearbyRl,"field 'nearbyRl'");
        target.timeTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.timeTv, "field 'timeTv'"), R.id.timeTv, "field 'timeTv'");
        target.timeView = (View) finder.findRequiredView(source, R.id.timeView, "field 'timeView'");
        target.timeRl = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.timeRl, "field 'timeRl'"), R.id.timeRl,"field 'timeRl'");
        target.progressTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.progressTv, "field 'progressTv'"), R.id.progressTv,"field 'progressTv'");
        target.progressView = (View) finder.findRequiredView(source, R.id.progressView, "field 'progressView'");
        target.progressRl = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.progressRl, "field 'progressRl'"), R.id.progressRl,"field 'progressRl'");
        target.needOfNumberTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.needOfNumberTv, "field 'needOfNumberTv'"), R.id.needOfNumberTv, "field 'needOfNumberTv'");
        target.needOfNumberView = (View) finder.findRequiredView(source, R.id.needOfNumberView, "field 'needOfNumberView'");
        target.needOfNumberRl = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.needOfNumberRl, "field 'needOfNumberRl'"), R.id.needOfNumberRl,"field 'needOfNumberRl'");
    }


    /**
     * Releases every reference that bind set, one line per bound field, so the target no longer
     * holds the header's views; any field added to bind must also be cleared here.
     */
    @Override
    public void unbind(T target) {
        target.viewPager = null;
        target.viewPagerRl = null;
        target.nearbyTv = null;
        target.nearbyView = null;
        target.nearbyRl = null;
        target.timeTv = null;
        target.timeView = null;
        target.timeRl = null;
        target.progressTv = null;
        target.progressView = null;
        target.progressRl = null;
        target.needOfNumberTv = null;
        target.needOfNumberView = null;
        target.needOfNumberRl = null;
    }
}
