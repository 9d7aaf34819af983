/*
 * Wires the announced-draw row's twelve views into an AnnouncedAdapter.ViewHolder. bind finds each
 * view by layout id in the source, casts it to the field's declared type and assigns it. Those
 * types are image views, text views, a CountDownTimerView and two layout containers. unbind nulls
 * the same twelve fields so the holder no longer holds the row's views. Every lookup is required,
 * so a layout missing any of these ids fails at bind time rather than leaving a null field.
 */
package com.solbedor.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solbedor.hetao.R;
import com.solbedor.widget.CountDownTimerView;

public class AnnouncedAdapter$ViewHolder$$ViewBinder<T extends AnnouncedAdapter.ViewHolder>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T holder, Object source)
  {
    holder.pictureIv = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.pictureIv, "field 'pictureIv'"), R.id.pictureIv, "field 'pictureIv'"));
    holder.markIv = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.markIv, "field 'markIv'"), R.id.markIv, "field 'markIv'"));
    holder.titleTv = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.titleTv, "field 'titleTv'"), R.id.titleTv, "field 'titleTv'"));
    holder.luckyNumberTv = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.luckyNumberTv, "field 'luckyNumberTv'"), R.id.luckyNumberTv, "field 'luckyNumberTv'"));
    // timeTv is declared as the app's CountDownTimerView, so the layout must use that view class
    // for this id or castView fails.
    holder.timeTv = ((CountDownTimerView)finder.castView((View)finder.findRequiredView(source, R.id.timeTv, "field 'timeTv'"), R.id.timeTv, "field 'timeTv'"));
    // timeRl and luckyUserInfoLL are the containers the adapter toggles between the countdown
    // block and the winner block.
    holder.timeRl = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.timeRl, "field 'timeRl'"), R.id.timeRl, "field 'timeRl'"));
    holder.luckyUserNicknameTv = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.luckyUserNicknameTv, "field 'luckyUserNicknameTv'"), R.id.luckyUserNicknameTv, "field 'luckyUserNicknameTv'"));
    holder.luckyUserJoinNumTv = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.luckyUserJoinNumTv, "field 'luckyUserJoinNumTv'"), R.id.luckyUserJoinNumTv, "field 'luckyUserJoinNumTv'"));
    holder.luckyUserTimeTv = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.luckyUserTimeTv, "field 'luckyUserTimeTv'"), R.id.luckyUserTimeTv, "field 'luckyUserTimeTv'"));
    holder.luckyUserInfoLL = ((LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.luckyUserInfoLL, "field 'luckyUserInfoLL'"), R.id.luckyUserInfoLL, "field 'luckyUserInfoLL'"));
    holder.roundTv = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.roundTv, "field 'roundTv'"), R.id.roundTv, "field 'roundTv'"));
    holder.timeRoundTv = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.timeRoundTv, "field 'timeRoundTv'"), R.id.timeRoundTv, "field 'timeRoundTv'"));
  }

  @Override
  public void unbind(T holder)
  {
    // Drops the holder's references to the row views; the fields must not be used again until bind
    // runs.
    holder.pictureIv = null;
    holder.markIv = null;
    holder.titleTv = null;
    holder.luckyNumberTv = null;
    holder.timeTv = null;
    holder.timeRl = null;
    holder.luckyUserNicknameTv = null;
    holder.luckyUserJoinNumTv = null;
    holder.luckyUserTimeTv = null;
    holder.luckyUserInfoLL = null;
    holder.roundTv = null;
    holder.timeRoundTv = null;
  }
}
