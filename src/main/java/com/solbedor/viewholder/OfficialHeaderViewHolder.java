/*
 * Inflates the official header without a parent and binds its grid, flipper and image. It also
 * binds three ordered lists of top-bar views, filled in the id order written in each @Bind array.
 */
package com.solbedor.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solbedor.hetao.R;
import com.solbedor.widget.NoRollingGridView;

import java.util.List;

public class OfficialHeaderViewHolder {

    public View rootView;

    public OfficialHeaderViewHolder(LayoutInflater inflater) {
        rootView = inflater.inflate(R.layout.header_official, null);
        ButterKnife.bind(this, rootView);
    }

    @Bind(R.id.mGridView)
    public NoRollingGridView mGridView;

    @Bind(R.id.viewFlipper)
    public ViewFlipper viewFlipper;

    @Bind(R.id.joinCountIv)
    public ImageView joinCountIv;

    /**
     * The array order sets the list order, so index 0 is topBarRl1. Reordering the ids reorders
     * the list.
     */
    @Bind({R.id.topBarRl1, R.id.topBarRl2, R.id.topBarRl3, R.id.topBarRl4})
    public List<RelativeLayout> topBarRls;

    @Bind({R.id.topBarTv1, R.id.topBarTv2, R.id.topBarTv3, R.id.topBarTv4})
    public List<TextView> topBarTvs;

    /**
     * Three entries, one fewer than the bar lists above. Loops over all three lists by one index
     * must stop early for this one.
     */
    @Bind({R.id.topBarLineView1, R.id.topBarLineView2, R.id.topBarLineView3})
    public List<View> lineViews;
}
