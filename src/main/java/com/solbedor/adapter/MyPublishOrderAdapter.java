/*
 * Fills each order row from a map whose info sub-map carries picture, time, title and reviewId,
 * and whose optional reviewButton and shareButton sub-maps describe two buttons. A button whose
 * sub-map converts to null is hidden and its click listener cleared. A present review button is
 * drawn red with white text when it has an action and gray otherwise. Clicks on the review button,
 * share button and whole row go to listener objects built with this adapter and the row's data;
 * the listener set through setListener is only stored here, and getView does not call it.
 */
package com.solbedor.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solbedor.hetao.R;
import com.solbedor.util.ImageLoader;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;
import java.util.List;

/**
 * 
 * @des 我发布的订单列表 adapter
 * 
 */
public class MyPublishOrderAdapter extends
		BaseListAdapter<HashMap<String, Object>> {

	OnActionListener listener;

	public MyPublishOrderAdapter(Context context,
			List<HashMap<String, Object>> list) {
		super(context, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = layoutInflater.inflate(
					R.layout.listview_item_my_publish_order, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		HashMap<String, Object> itemMap = items.get(position);
		HashMap<String, Object> infoMap = ObjectConverter.toHashMap(itemMap
				.get("info"));

		ObjectConverter.toText(infoMap.get("gameId"));
		String picture = ObjectConverter.toText(infoMap.get("picture"));
		String time = ObjectConverter.toText(infoMap.get("time"));
		String title = ObjectConverter.toText(infoMap.get("title"));
		// reviewId is handed both to the review button listener and to the row click listener.
		final String reviewId = ObjectConverter.toText(infoMap.get("reviewId"));

		HashMap<String, Object> reviewButtonMap = ObjectConverter
				.toHashMap(itemMap.get("reviewButton"));
		HashMap<String, Object> shareButtonMap = ObjectConverter
				.toHashMap(itemMap.get("shareButton"));
		
		//开始装配数据
		holder.timeTv.setText(time);
		holder.titleTv.setText(Html.fromHtml(title));
		ImageLoader.getInstance().displayImage(picture, holder.pictureIv);

		// Because row views are recycled, both branches set visibility and listener; without the
		// else branch a button and its click handler from an earlier row would stay on this one.
		if (reviewButtonMap != null) {
			final String action = ObjectConverter.toText(reviewButtonMap
					.get("action"));
			String reviewButtonTitle = ObjectConverter.toText(reviewButtonMap
					.get("title"));

			holder.reviewButton.setText(reviewButtonTitle);
			holder.reviewButton.setVisibility(View.VISIBLE);

			// An empty action changes only the look: the button stays visible and still gets a
			// click listener below.
			if (!TextUtils.isEmpty(action)) {
				holder.reviewButton
						.setBackgroundResource(R.drawable.btn_red_background);
				holder.reviewButton.setTextColor(context.getResources()
						.getColor(R.color.white));
			} else {
				holder.reviewButton
						.setBackgroundResource(R.drawable.btn_background_gray);
				holder.reviewButton.setTextColor(context.getResources()
						.getColor(R.color.standard_gray_font_color));
			}

			// The listener gets the action, the whole info map and reviewId, so whatever it does
			// is decided from these row values.
			holder.reviewButton.setOnClickListener(new PublishOrderClickListener2(this,
					action, infoMap,reviewId));
		} else {
			holder.reviewButton.setOnClickListener(null);
			holder.reviewButton.setVisibility(View.GONE);
		}

		// Only title is shown on the button; the whole sub-map is passed to the click listener.
		if (shareButtonMap != null) {
			ObjectConverter.toText(shareButtonMap.get("action"));
			String shareTitle = ObjectConverter.toText(shareButtonMap.get("title"));
			ObjectConverter.toText(shareButtonMap.get("value"));
			holder.shareBtn.setText(shareTitle);
			holder.shareBtn.setVisibility(View.VISIBLE);
			holder.shareBtn
					.setOnClickListener(new PublishOrderItemClickListener(this,shareButtonMap));
		} else {
			holder.shareBtn.setOnClickListener(null);
			holder.shareBtn.setVisibility(View.GONE);
		}
		

		//点击item根据条目状态进行操作
		int status = ObjectConverter.toInt(itemMap.get("status"), 0);
		// Each call gives the whole row a fresh listener carrying status (0 when toInt cannot read
		// it), reviewId and the info map.
		convertView.setOnClickListener(new PublishOrderActionListener(
				this, status, reviewId, infoMap));
		return convertView;
	}
	
	public void setListener(OnActionListener listener) {
		this.listener = listener;
	}
	
	/**
	 * Callback taking a result map; the adapter keeps the instance in listener.
	 */
	public interface OnActionListener{
		 void onAction(HashMap<String, Object> mapReturn);
	}

	class ViewHolder {
		@Bind(R.id.pictureIv)
		ImageView pictureIv;
		@Bind(R.id.titleTv)
		TextView titleTv;
		@Bind(R.id.timeTv)
		TextView timeTv;
		@Bind(R.id.reviewButton)
		Button reviewButton;
		@Bind(R.id.shareBtn)
		Button shareBtn;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

}
