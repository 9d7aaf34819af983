/*
 * Renders announced draw entries, each a HashMap, into list rows. Every getView call inflates a
 * new row and binds a new ViewHolder, then fills title and round. It chooses between a live
 * countdown and a fixed in-progress label from openTimestamp. It shows either the winner's details
 * or the countdown block depending on whether a luckyUser map is present. Clicking a row hands the
 * entry's gameId to AnnouncedGoodsClickListener.
 */
package com.solbedor.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solbedor.hetao.R;
import com.solbedor.util.CommonUtils;
import com.solbedor.util.ImageLoader;
import com.solbedor.util.ObjectConverter;
import com.solbedor.widget.CountDownTimerView;

import java.util.HashMap;

public class AnnouncedAdapter extends BaseListAdapter<HashMap<String, Object>> {

    protected AnnouncedAdapter() {
        super(null);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not used, so each row gets its own views and its own CountDownTimerView
        // rather than one that an earlier position already started.
        View view = layoutInflater.inflate(R.layout.listview_item_announced, null);
        ViewHolder viewHolder = new ViewHolder(view);
        HashMap<String, Object> data = items.get(position);
        String goodsName = ObjectConverter.toText(data.get("title"));
        String pictureUrl = ObjectConverter.toText(data.get("picture"));
        String markPictureUrl = ObjectConverter.toText(data.get("markPic"));
        String round = ObjectConverter.toText(data.get("round"));
        // Title, nickname, join count, time and lucky number go through Html.fromHtml, so markup
        // in those values is rendered rather than shown literally; round is set as plain text.
        viewHolder.titleTv.setText(Html.fromHtml(goodsName));
        viewHolder.roundTv.setText(round);
        viewHolder.timeRoundTv.setText(round);
        String gameId = ObjectConverter.toText(data.get("gameId"));
        long openTimestamp = ObjectConverter.toLong(data.get("openTimestamp"), 0L);
        // A non-positive openTimestamp, including the 0L fallback, means no countdown: the timer
        // shows a fixed in-progress label and is stopped.
        if (openTimestamp <= 0) {
            viewHolder.timeTv.setText("正在开奖中");
            viewHolder.timeTv.stop();
        } else {
            // The stored timestamp is multiplied by 1000 before setTime, e.g. 90 becomes 90000;
            // the listener receives this adapter and this row's holder.
            viewHolder.timeTv.setTime(openTimestamp * 1000L);
            viewHolder.timeTv.setOnTimerListener(new AnnouncedCountDownListener(this, viewHolder));
            viewHolder.timeTv.start();
        }
        ImageLoader.getInstance().displayImage(pictureUrl, viewHolder.pictureIv);
        HashMap<String, Object> luckyUser = ObjectConverter.toHashMap(data.get("luckyUser"));
        // With a luckyUser map the winner block is shown and both the countdown block and
        // timeRoundTv are hidden; without one the reverse holds. The timer above is still started
        // in the winner case, only hidden.
        if (luckyUser != null) {
            viewHolder.luckyUserInfoLL.setVisibility(View.VISIBLE);
            viewHolder.timeRl.setVisibility(View.GONE);
            String nick = ObjectConverter.toText(luckyUser.get("nick"));
            String time = ObjectConverter.toText(luckyUser.get("luckyTime"));
            String userId = ObjectConverter.toText(luckyUser.get("userId"));
            String count = ObjectConverter.toText(luckyUser.get("joinCount"));
            String number = ObjectConverter.toText(luckyUser.get("luckyNumber"));
            viewHolder.luckyUserNicknameTv.setText(Html.fromHtml(nick));
            viewHolder.luckyUserJoinNumTv.setText(Html.fromHtml(count));
            viewHolder.luckyUserTimeTv.setText(Html.fromHtml(time));
            viewHolder.luckyNumberTv.setText(Html.fromHtml(number));
            viewHolder.timeRoundTv.setVisibility(View.GONE);
        } else {
            viewHolder.luckyUserInfoLL.setVisibility(View.GONE);
            viewHolder.timeRl.setVisibility(View.VISIBLE);
            viewHolder.timeRoundTv.setVisibility(View.VISIBLE);
        }
        // TextUtils.isEmpty treats null and empty strings alike, so the mark image is shown only
        // for a non-empty URL. That URL is passed through CommonUtils.toCdnUrl and loaded with the
        // inherited imageLoader, while the main picture uses ImageLoader.getInstance() with its
        // URL unchanged.
        if (!TextUtils.isEmpty(markPictureUrl)) {
            imageLoader.displayImage(CommonUtils.toCdnUrl(markPictureUrl), viewHolder.markIv);
            viewHolder.markIv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.markIv.setVisibility(View.GONE);
        }

        View.OnClickListener goodsClickListener = new AnnouncedGoodsClickListener(this, gameId);
        view.setOnClickListener(goodsClickListener);
        return view;
    }

    class ViewHolder {
        @Bind(R.id.pictureIv)
        ImageView pictureIv;
        @Bind(R.id.markIv)
        ImageView markIv;
        @Bind(R.id.titleTv)
        TextView titleTv;
        @Bind(R.id.luckyNumberTv)
        TextView luckyNumberTv;
        @Bind(R.id.timeTv)
        CountDownTimerView timeTv;
        @Bind(R.id.timeRl)
        RelativeLayout timeRl;
        @Bind(R.id.luckyUserNicknameTv)
        TextView luckyUserNicknameTv;
        @Bind(R.id.luckyUserJoinNumTv)
        TextView luckyUserJoinNumTv;
        @Bind(R.id.luckyUserTimeTv)
        TextView luckyUserTimeTv;
        @Bind(R.id.luckyUserInfoLL)
        LinearLayout luckyUserInfoLL;
        @Bind(R.id.roundTv)
        TextView roundTv;
        @Bind(R.id.timeRoundTv)
        TextView timeRoundTv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
