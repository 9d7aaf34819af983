/*
 * Binds ballot list rows from maps of loosely typed fields and runs a per-row countdown toward
 * each item's opening time. getView inflates or reuses a row and either starts a countdown on the
 * shared CountDownTask or cancels the one bound to a recycled view. It then fills text, images and
 * visibility depending on whether a lucky user is present. updateCountDownText and showOpening
 * write countdown output into a row's time view, and rows get no countdown until setCountDownTask
 * supplies a task.
 */
package com.solbedor.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solbedor.hetao.R;
import com.solbedor.util.ImageLoader;
import com.solbedor.util.Logger;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class BallotAdapter extends BaseListAdapter<HashMap<String, Object>> {
    
    /**
     * Null until setCountDownTask is called; while it is null, startCountDown only logs.
     */
    private io.github.erehmi.countdown.CountDownTask countDownTask;
    
    public void setCountDownTask(io.github.erehmi.countdown.CountDownTask task) {
        this.countDownTask = task;
        // Rebinds the visible rows so they start their countdowns on the new task.
        this.notifyDataSetChanged();
    }
	
	public BallotAdapter(Context context , List<HashMap<String, Object>> items) {
		super(context,items);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		final View view;
		
		// No holder cache: every view lookup below repeats on each bind.
		if (convertView == null) {
			view = layoutInflater.inflate(R.layout.listview_item_ballots, parent, false);
		} else {
			view = convertView;
		}
		
		ImageView picture = (ImageView) view.findViewById(R.id.pictureIv);
		ImageView mark = (ImageView) view.findViewById(R.id.markIv);
		
		TextView title = (TextView)view.findViewById(R.id.titleTv);
		TextView luckyNumber = (TextView) view.findViewById(R.id.luckyNumberTv);
		RelativeLayout timeLayout = (RelativeLayout) view.findViewById(R.id.timeRl);
		
		TextView luckyUserNickname = (TextView) view.findViewById(R.id.luckyUserNicknameTv);
		TextView luckyUserTime = (TextView) view.findViewById(R.id.luckyUserTimeTv);
		TextView luckyUserJoinNum = (TextView) view.findViewById(R.id.luckyUserJoinNumTv);
		LinearLayout luckyUserInfo = (LinearLayout) view.findViewById(R.id.luckyUserInfoLL);
		
		TextView round = (TextView) view.findViewById(R.id.roundTv);
		TextView timeRound = (TextView) view.findViewById(R.id.timeRoundTv);
		
		HashMap<String, Object> item = this.items.get(position);
		
		// 处理倒计时
		long openTimestamp = ObjectConverter.toLong(item.get("openTimestamp"),0L);
		
		String lotKey = ObjectConverter.toText(item.get("lotKey"));
		
		// A positive openTimestamp starts a countdown with delay 50. Zero or a missing value
		// (toLong defaults to 0) cancels any countdown this recycled view still carries from an
		// earlier item.
		if (openTimestamp > 0) {
			// 开始倒计时
			startCountDown(position, lotKey, openTimestamp,50, view);
		} else {
			// 重置倒计时
			resetCountDown(position, view);
		}
		
		String titleText = ObjectConverter.toText(item.get("title"));
		String pictureText = ObjectConverter.toText(item.get("picture"));
		String markPic = ObjectConverter.toText(item.get("markPic"));
		String roundText = ObjectConverter.toText(item.get("round"));
		
		title.setText(Html.fromHtml(titleText));
		round.setText(roundText);
		timeRound.setText(roundText);
		
		ImageLoader.getInstance().displayImage(pictureText, picture);
		
		HashMap<String, Object> luckyUserMap = ObjectConverter.toHashMap(item.get("luckyUser"));
		// A luckyUser map swaps the countdown block and its round label for the winner details;
		// otherwise the reverse happens. Both branches set all three visibilities, so a recycled
		// row never mixes the two states.
		if(luckyUserMap != null) {
			// 有中奖者的时候加载幸运号码
			luckyUserInfo.setVisibility(View.VISIBLE);
			timeRound.setVisibility(View.GONE);
			timeLayout.setVisibility(View.GONE);
			
			String nick = ObjectConverter.toText(luckyUserMap.get("nick"));
			String luckyTime = ObjectConverter.toText(luckyUserMap.get("luckyTime"));
			String number = ObjectConverter.toText(luckyUserMap.get("joinCount"));
			String luckyNum = ObjectConverter.toText(luckyUserMap.get("luckyNumber"));
			
			luckyUserNickname.setText(Html.fromHtml(nick));
			luckyUserJoinNum.setText(Html.fromHtml(number));
			luckyUserTime.setText(Html.fromHtml(luckyTime));
			luckyNumber.setText(Html.fromHtml(luckyNum));
		} else {
			// 无中奖者的时候加载时间
			timeLayout.setVisibility(View.VISIBLE);
			luckyUserInfo.setVisibility(View.GONE);
			timeRound.setVisibility(View.VISIBLE);
			
		}
		
		// A null or empty markPic hides any badge left by a recycled row.
		if (!TextUtils.isEmpty(markPic)) {
			ImageLoader.getInstance().displayImage(markPic, mark);
			mark.setVisibility(View.VISIBLE);
		} else {
			mark.setVisibility(View.GONE);
		}
		
		String gameId = ObjectConverter.toText(item.get("gameId"));
		// A fresh listener on each bind keeps the click tied to this position's gameId.
		view.setOnClickListener(new BallotItemClickListener(this, gameId));
		
		return view;
	}
	
	private void resetCountDown(final int position, final View view) {
        if (countDownTask != null) {
            countDownTask.cancel(view);
        }
    }

    private void startCountDown(final int position, final String lotKey,
            final long openTimestamp, final long delay, final View view) {
        if (countDownTask != null) {
            Logger.logMessage("CountDownTask is not null");
            // The handler is built with this row's position, view, delay and lotKey; until targets
            // openTimestamp for this view.
            countDownTask.until(view,
                    openTimestamp,
                    delay, new ItemClickHandler(BallotAdapter.this, position, view,
                            delay, lotKey));
        } else {
            Logger.logMessage("CountDownTask must not be null");
        }
    }

    /**
     * Milliseconds are truncated to whole seconds: 3,725,999 ms becomes 3,725 s and shows 01:02:05
     * followed by the extra field.
     */
    final void updateCountDownText(final int position, final View view,
            long remainingTime, final long delay) {
        TextView timeTv = (TextView) view.findViewById(R.id.timeTv);
        timeTv.setText(formatDuration(remainingTime/1000));
    }

    /**
     * Replaces the given row's time text with the drawing-in-progress message.
     */
    final void showOpening(int position, View view) {
        TextView timeTv = (TextView) view.findViewById(R.id.timeTv);
        timeTv.setText("正在开奖中");
    }
    
    /**
     * Splits whole seconds into fields: 3725 gives hours 3725/60/60 = 1, minutes (3725/60)%60 = 2
     * and seconds 3725%60 = 5. Hours are not wrapped at 24. The fourth field is a new random value
     * from 0 to 98 on each call and is not taken from the time.
     */
    private String formatDuration(long time) {
        long tempTime = time % 60;
        long minTime = (time / 60) % 60;
        long hourTime = (time / 60) / 60;
        
        StringBuffer dateStringBuffer =  new StringBuffer();
        dateStringBuffer.append(padTwoDigits(hourTime));
        dateStringBuffer.append(":");
        dateStringBuffer.append(padTwoDigits(minTime));
        dateStringBuffer.append(":");
        dateStringBuffer.append(padTwoDigits(tempTime));
        dateStringBuffer.append(":");
        dateStringBuffer.append(padTwoDigits((new Random()).nextInt(99)));
        
        return dateStringBuffer.toString();
    }
    /**
     * Zero-pads only 0 to 9; larger values, including three-digit hours, and negatives pass
     * through unchanged.
     */
    private String padTwoDigits(long value) {
        return (value < 10L) && (value >= 0L) ? "0" + value : String.valueOf(value);
    }
    
    /**
     * Callback receiving the clicked view and its game id, stored via setItemClickListener.
     */
    public interface ItemClickListener {
        public abstract void onItemClick(View view, String gameId);
    }
    
    ItemClickListener itemClickListener;

    public void setItemClickListener(ItemClickListener l) {
        this.itemClickListener = l;
    }
}
