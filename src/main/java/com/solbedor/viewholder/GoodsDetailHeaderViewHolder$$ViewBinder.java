/*
 * Connects each widget field of a GoodsDetailHeaderViewHolder to the view with the matching id
 * inside the inflated goods-detail header, and later clears those fields. ButterKnife.bind, called
 * from the holder's constructor, finds this binder class by the holder's class name and calls bind
 * with the holder as target and its root view as source. ButterKnife.unbind calls unbind as the
 * reverse step. Both methods cover the same 33 fields. Adding a @Bind field to the holder
 * therefore needs a lookup pair in bind and a matching null assignment in unbind.
 */
package com.solbedor.viewholder;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.solbedor.hetao.R;

/**
 * The bound on T lets this binder accept the holder or any subclass of it, and every field write
 * goes through the holder's public fields.
 */
public class GoodsDetailHeaderViewHolder$$ViewBinder<T extends com.solbedor.viewholder.GoodsDetailHeaderViewHolder> implements ViewBinder<T> {
  /**
   * Each field takes two steps. First, findRequiredView resolves the id inside source and throws,
   * naming the quoted field, if that id is absent. Second, castView hands the view back typed as
   * the field's declared class, so a layout element of another widget class fails at the
   * assignment. Lookups run top to bottom and stop at the first failure, so fields after a missing
   * id are left unassigned. The quoted strings are used only in these error messages, not for
   * lookup.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    // Scratch reference reused by every pair of lines. Each lookup overwrites it just before its
    // cast, so a cast always sees the view found on the line above.
    View view;
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.viewPager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.dotLL, "field 'dotLL'");
    target.dotLL = finder.castView(view, R.id.dotLL, "field 'dotLL'");
    view = finder.findRequiredView(source, R.id.viewPagerRl, "field 'viewPagerRl'");
    target.viewPagerRl = finder.castView(view, R.id.viewPagerRl, "field 'viewPagerRl'");
    view = finder.findRequiredView(source, R.id.mProgressBar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.mProgressBar, "field 'mProgressBar'");
    view = finder.findRequiredView(source, R.id.peopleTotalTv, "field 'peopleTotalTv'");
    target.peopleTotalTv = finder.castView(view, R.id.peopleTotalTv, "field 'peopleTotalTv'");
    view = finder.findRequiredView(source, R.id.surplusTv, "field 'surplusTv'");
    target.surplusTv = finder.castView(view, R.id.surplusTv, "field 'surplusTv'");
    view = finder.findRequiredView(source, R.id.progressRl, "field 'progressRl'");
    target.progressRl = finder.castView(view, R.id.progressRl, "field 'progressRl'");
    view = finder.findRequiredView(source, R.id.winnerIv, "field 'winnerIv'");
    target.winnerIv = finder.castView(view, R.id.winnerIv, "field 'winnerIv'");
    view = finder.findRequiredView(source, R.id.winnerFrameIv, "field 'winnerFrameIv'");
    target.winnerFrameIv = finder.castView(view, R.id.winnerFrameIv, "field 'winnerFrameIv'");
    view = finder.findRequiredView(source, R.id.winnerNicknameTv, "field 'winnerNicknameTv'");
    target.winnerNicknameTv = finder.castView(view, R.id.winnerNicknameTv, "field 'winnerNicknameTv'");
    view = finder.findRequiredView(source, R.id.winnerCityTv, "field 'winnerCityTv'");
    target.winnerCityTv = finder.castView(view, R.id.winnerCityTv, "field 'winnerCityTv'");
    view = finder.findRequiredView(source, R.id.winnerJoinNumTv, "field 'winnerJoinNumTv'");
    target.winnerJoinNumTv = finder.castView(view, R.id.winnerJoinNumTv, "field 'winnerJoinNumTv'");
    view = finder.findRequiredView(source, R.id.winnerTimeTv, "field 'winnerTimeTv'");
    target.winnerTimeTv = finder.castView(view, R.id.winnerTimeTv, "field 'winnerTimeTv'");
    // Field and id are both spelled winerInfoLL, unlike the winner-prefixed fields above. A rename
    // must change the layout id, the holder's @Bind and this pair together.
    view = finder.findRequiredView(source, R.id.winerInfoLL, "field 'winerInfoLL'");
    target.winerInfoLL = finder.castView(view, R.id.winerInfoLL, "field 'winerInfoLL'");
    view = finder.findRequiredView(source, R.id.winNumberTv, "field 'winNumberTv'");
    target.winNumberTv = finder.castView(view, R.id.winNumberTv, "field 'winNumberTv'");
    view = finder.findRequiredView(source, R.id.calculateDetailTv, "field 'calculateDetailTv'");
    target.calculateDetailTv = finder.castView(view, R.id.calculateDetailTv, "field 'calculateDetailTv'");
    // The holder declares this field as a RelativeLayout despite its suffix. The layout element
    // with this id must be that type or a subclass, or the assignment fails.
    view = finder.findRequiredView(source, R.id.winNumberInfoLL, "field 'winNumberInfoLL'");
    target.winNumberInfoLL = finder.castView(view, R.id.winNumberInfoLL, "field 'winNumberInfoLL'");
    view = finder.findRequiredView(source, R.id.userJoinNumTv, "field 'userJoinNumTv'");
    target.userJoinNumTv = finder.castView(view, R.id.userJoinNumTv, "field 'userJoinNumTv'");
    view = finder.findRequiredView(source, R.id.userJoinNumbersTv, "field 'userJoinNumbersTv'");
    target.userJoinNumbersTv = finder.castView(view, R.id.userJoinNumbersTv, "field 'userJoinNumbersTv'");
    view = finder.findRequiredView(source, R.id.joinInfoRl, "field 'joinInfoRl'");
    target.joinInfoRl = finder.castView(view, R.id.joinInfoRl, "field 'joinInfoRl'");
    view = finder.findRequiredView(source, R.id.goodsDescTv, "field 'goodsDescTv'");
    target.goodsDescTv = finder.castView(view, R.id.goodsDescTv, "field 'goodsDescTv'");
    view = finder.findRequiredView(source, R.id.goodsDescRl, "field 'goodsDescRl'");
    target.goodsDescRl = finder.castView(view, R.id.goodsDescRl, "field 'goodsDescRl'");
    view = finder.findRequiredView(source, R.id.goodsIntroductionRl, "field 'goodsIntroductionRl'");
    target.goodsIntroductionRl = finder.castView(view, R.id.goodsIntroductionRl, "field 'goodsIntroductionRl'");
    view = finder.findRequiredView(source, R.id.previousRl, "field 'previousRl'");
    target.previousRl = finder.castView(view, R.id.previousRl, "field 'previousRl'");
    view = finder.findRequiredView(source, R.id.publishBillRl, "field 'publishBillRl'");
    target.publishBillRl = finder.castView(view, R.id.publishBillRl, "field 'publishBillRl'");
    view = finder.findRequiredView(source, R.id.otherFunctionLL, "field 'otherFunctionLL'");
    target.otherFunctionLL = finder.castView(view, R.id.otherFunctionLL, "field 'otherFunctionLL'");
    view = finder.findRequiredView(source, R.id.userJoinDescTv, "field 'userJoinDescTv'");
    target.userJoinDescTv = finder.castView(view, R.id.userJoinDescTv, "field 'userJoinDescTv'");
    // The target field is a CountDownTimerView, so the layout must use that widget under
    // openTimeTv, not a plain TextView.
    view = finder.findRequiredView(source, R.id.openTimeTv, "field 'openTimeTv'");
    target.openTimeTv = finder.castView(view, R.id.openTimeTv, "field 'openTimeTv'");
    // The lookup uses the id calculateDetailTv2, but the assignment writes the field
    // calulateDetailTv2. The id must stay in step with the layout, and the field name with the
    // holder.
    view = finder.findRequiredView(source, R.id.calculateDetailTv2, "field 'calulateDetailTv2'");
    target.calulateDetailTv2 = finder.castView(view, R.id.calculateDetailTv2, "field 'calulateDetailTv2'");
    view = finder.findRequiredView(source, R.id.openTimeRl, "field 'openTimeRl'");
    target.openTimeRl = finder.castView(view, R.id.openTimeRl, "field 'openTimeRl'");
    view = finder.findRequiredView(source, R.id.joinInfoLL, "field 'joinInfoLL'");
    target.joinInfoLL = finder.castView(view, R.id.joinInfoLL, "field 'joinInfoLL'");
    view = finder.findRequiredView(source, R.id.roundTv, "field 'roundTv'");
    target.roundTv = finder.castView(view, R.id.roundTv, "field 'roundTv'");
    view = finder.findRequiredView(source, R.id.markIv, "field 'markIv'");
    target.markIv = finder.castView(view, R.id.markIv, "field 'markIv'");
  }

  /**
   * Drops every reference that bind set, so the holder no longer holds the header's widgets. It
   * does not touch the views themselves or the holder's rootView, which stays set.
   */
  @Override public void unbind(T target) {
    target.viewPager = null;
    target.dotLL = null;
    target.viewPagerRl = null;
    target.mProgressBar = null;
    target.peopleTotalTv = null;
    target.surplusTv = null;
    target.progressRl = null;
    target.winnerIv = null;
    target.winnerFrameIv = null;
    target.winnerNicknameTv = null;
    target.winnerCityTv = null;
    target.winnerJoinNumTv = null;
    target.winnerTimeTv = null;
    target.winerInfoLL = null;
    target.winNumberTv = null;
    target.calculateDetailTv = null;
    target.winNumberInfoLL = null;
    target.userJoinNumTv = null;
    target.userJoinNumbersTv = null;
    target.joinInfoRl = null;
    target.goodsDescTv = null;
    target.goodsDescRl = null;
    target.goodsIntroductionRl = null;
    target.previousRl = null;
    target.publishBillRl = null;
    target.otherFunctionLL = null;
    target.userJoinDescTv = null;
    target.openTimeTv = null;
    target.calulateDetailTv2 = null;
    target.openTimeRl = null;
    target.joinInfoLL = null;
    target.roundTv = null;
    target.markIv = null;
  }
}
