/*
 * Inflates the second-hand header layout and exposes its view pager plus four groups of text,
 * plain view and container as public fields, which the matching view binder fills.
 */
package com.solbedor.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solbedor.hetao.R;
import com.solbedor.widget.CustomViewPager;

public class SecondHandHeaderViewHolder {
    /**
     * Root of the inflated header; every bound field below is a view found inside it.
     */
    public View headerView;

    @Bind(R.id.viewPager)
    public CustomViewPager viewPager;

    @Bind(R.id.viewPagerRl)
    public RelativeLayout viewPagerRl;

    @Bind(R.id.nearbyTv)
    public TextView nearbyTv;
    @Bind(R.id.nearbyView)
    public View nearbyView;
    @Bind(R.id.nearbyRl)
    public RelativeLayout nearbyRl;

    @Bind(R.id.timeTv)
    public TextView timeTv;
    @Bind(R.id.timeView)
    public View timeView;
    @Bind(R.id.timeRl)
    public RelativeLayout timeRl;

    @Bind(R.id.progressTv)
    public TextView progressTv;
    @Bind(R.id.progressView)
    public View progressView;
    @Bind(R.id.progressRl)
    public RelativeLayout progressRl;

    @Bind(R.id.needOfNumberTv)
    public TextView needOfNumberTv;
    @Bind(R.id.needOfNumberView)
    public View needOfNumberView;
    @Bind(R.id.needOfNumberRl)
    public RelativeLayout needOfNumberRl;

    /**
     * Inflates with no parent, so the root takes no layout parameters from a container; binding
     * must follow inflation because the binder searches headerView for each id.
     */
    public SecondHandHeaderViewHolder(LayoutInflater inflater){
        headerView = inflater.inflate(R.layout.header_secondhand, null);
        ButterKnife.bind(this, headerView);
    }
}
