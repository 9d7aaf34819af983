/*
 * Inflates the order-detail header detached from any parent and binds its three TextViews. The
 * caller must add rootView to a container and can then set text directly on the public fields.
 */
package com.solbedor.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solbedor.hetao.R;

public class OrderDetailHeaderViewHolder {

    public View rootView;

    public OrderDetailHeaderViewHolder(LayoutInflater inflater) {
        rootView = inflater.inflate(R.layout.header_order_detail, null);
        ButterKnife.bind(this, rootView);
    }

    @Bind(R.id.itemInfoTitleTv)
    public TextView itemInfoTitleTv;

    @Bind(R.id.itemInfoTotal)
    public TextView itemInfoTotal;

    @Bind(R.id.currentJoinNumTv)
    public TextView currentJoinNumTv;

}
