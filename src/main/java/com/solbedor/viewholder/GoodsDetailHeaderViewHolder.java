/*
 * Inflates the goods-detail header layout once and exposes its widgets as public fields that the
 * owning screen fills with data. The constructor inflates with a null parent, so the header starts
 * detached and the caller must add rootView to a container itself. ButterKnife.bind then fills
 * every @Bind field through the matching binder. Construction throws if any listed id is missing
 * from the layout or holds an incompatible widget.
 */
package com.solbedor.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solbedor.hetao.R;
import com.solbedor.widget.CircleImageView;
import com.solbedor.widget.CountDownTimerView;
import com.solbedor.widget.CustomViewPager;

public class GoodsDetailHeaderViewHolder {

    public View rootView;

    /**
     * With no parent passed to inflate, layout attributes on the layout's root element are not
     * turned into layout params. The container that rootView is later added to decides its sizing.
     */
    public GoodsDetailHeaderViewHolder(LayoutInflater inflater) {
        rootView = inflater.inflate(R.layout.header_goods_detail, null);
        // This must follow the inflate call, because binding searches the tree under rootView.
        // Until this call returns, every @Bind field is null.
        ButterKnife.bind(this, rootView);
    }

    /**
     * These fields are declared after the constructor but are filled during it, since bind runs
     * inside the constructor body. They carry no initializers that could overwrite the bound
     * values.
     */
    @Bind(R.id.viewPager)
    public CustomViewPager viewPager;

    @Bind(R.id.dotLL)
    public LinearLayout dotLL;

    @Bind(R.id.viewPagerRl)
    public RelativeLayout viewPagerRl;

    @Bind(R.id.mProgressBar)
    public ProgressBar mProgressBar;

    @Bind(R.id.peopleTotalTv)
    public TextView peopleTotalTv;

    @Bind(R.id.surplusTv)
    public TextView surplusTv;

    @Bind(R.id.progressRl)
    public RelativeLayout progressRl;

    @Bind(R.id.winnerIv)
    public CircleImageView winnerIv;

    @Bind(R.id.winnerFrameIv)
    public ImageView winnerFrameIv;

    @Bind(R.id.winnerNicknameTv)
    public TextView winnerNicknameTv;

    @Bind(R.id.winnerCityTv)
    public TextView winnerCityTv;

    @Bind(R.id.winnerJoinNumTv)
    public TextView winnerJoinNumTv;

    @Bind(R.id.winnerTimeTv)
    public TextView winnerTimeTv;

    @Bind(R.id.winerInfoLL)
    public LinearLayout winerInfoLL;

    @Bind(R.id.winNumberTv)
    public TextView winNumberTv;

    @Bind(R.id.calculateDetailTv)
    public TextView calculateDetailTv;

    /**
     * Typed RelativeLayout despite its suffix. The binder assigns the found view to this type, so
     * the layout element must match it.
     */
    @Bind(R.id.winNumberInfoLL)
    public RelativeLayout winNumberInfoLL;

    @Bind(R.id.userJoinNumTv)
    public TextView userJoinNumTv;

    @Bind(R.id.userJoinNumbersTv)
    public TextView userJoinNumbersTv;

    @Bind(R.id.joinInfoRl)
    public RelativeLayout joinInfoRl;

    @Bind(R.id.goodsDescTv)
    public TextView goodsDescTv;

    @Bind(R.id.goodsDescRl)
    public RelativeLayout goodsDescRl;

    @Bind(R.id.goodsIntroductionRl)
    public RelativeLayout goodsIntroductionRl;

    @Bind(R.id.previousRl)
    public RelativeLayout previousRl;

    @Bind(R.id.publishBillRl)
    public RelativeLayout publishBillRl;

    @Bind(R.id.otherFunctionLL)
    public LinearLayout otherFunctionLL;

    @Bind(R.id.userJoinDescTv)
    public TextView userJoinDescTv;

    /**
     * A project widget bound under the openTimeTv id. Changing this type requires the layout
     * element to change with it.
     */
    @Bind(R.id.openTimeTv)
    public CountDownTimerView openTimeTv;

    /**
     * Spelled calulateDetailTv2 while its id is calculateDetailTv2. Renaming the field means
     * changing the binder's assignment and null-out as well.
     */
    @Bind(R.id.calculateDetailTv2)
    public TextView calulateDetailTv2;

    @Bind(R.id.openTimeRl)
    public RelativeLayout openTimeRl;

    @Bind(R.id.joinInfoLL)
    public LinearLayout joinInfoLL;

    @Bind(R.id.roundTv)
    public TextView roundTv;

    @Bind(R.id.markIv)
    public ImageView markIv;

}
