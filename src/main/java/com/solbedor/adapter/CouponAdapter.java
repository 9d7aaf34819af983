/*
 * Builds coupon rows from item maps and colours them by status. A usable coupon (isValid 1) gets a
 * "new" or a normal left background. It is new when the shared CouponDao has no entry for its
 * couponId and isNewlyCreated finds createdAt within the last day. Other coupons get the gray
 * background and gray texts. Every row then gets its texts and a CouponUseClickListener carrying
 * the couponId and action.
 */
package com.solbedor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solbedor.coupon.CouponDao;
import com.solbedor.hetao.R;
import com.solbedor.util.Logger;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;
import java.util.List;

public class CouponAdapter extends BaseListAdapter<HashMap<String, Object>> {

	/**
	 * One store is shared by all rows. It is queried on every bind, so the "new" look follows the
	 * store's current contents.
	 */
	private CouponDao couponStore = CouponDao.getInstance();
	
	public CouponAdapter(Context context,
			List<HashMap<String, Object>> items) {
		super(context, items);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		
		if(convertView == null) {
			convertView = layoutInflater.inflate(R.layout.listview_item_coupon, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		final HashMap<String, Object> item = items.get(position);
		final String code = ObjectConverter.toText(item.get("code"));
		final String couponId = ObjectConverter.toText(item.get("couponId"));
		final String desc = ObjectConverter.toText(item.get("desc"));
		final String price = ObjectConverter.toText(item.get("price"));
		final String title = ObjectConverter.toText(item.get("title"));
		final String valid = ObjectConverter.toText(item.get("valid"));
		final long createdAt = ObjectConverter.toLong(item.get("createdAt"), 0L);
		final String action = ObjectConverter.toText(item.get("action"));
		// isValid falls back to 0, so a missing value lands in the gray branch.
		final int isValid = ObjectConverter.toInt(item.get("isValid"), 0);
		
		if (isValid == 1) {	// 可用
			// Both conditions must hold for the "new" background: no stored entry for this id, and
			// creation under a day ago.
			if (!couponStore.hasCoupon(couponId)
					&& isNewlyCreated(createdAt)) {
				holder.leftLL.setBackgroundResource(R.drawable.coupon_left_background_new);
			} else {
				holder.leftLL.setBackgroundResource(R.drawable.coupon_left_background);
			}
			// Text colours are set in both branches because a recycled row keeps the previous
			// item's colours.
			holder.titleTv.setTextColor(context.getResources().getColor(R.color.standard_black_font_color));
			holder.amountTv.setTextColor(context.getResources().getColor(R.color.standard_red_font_color));
			holder.amountSymbolTv.setTextColor(context.getResources().getColor(R.color.standard_red_font_color));
			
		} else {
			holder.leftLL.setBackgroundResource(R.drawable.coupon_left_gray_background);
			holder.titleTv.setTextColor(context.getResources().getColor(R.color.standard_gray_font_color));
			holder.amountTv.setTextColor(context.getResources().getColor(R.color.standard_gray_font_color));
			holder.amountSymbolTv.setTextColor(context.getResources().getColor(R.color.standard_gray_font_color));
		}
		
		holder.titleTv.setText(title);
		holder.amountTv.setText(price);
		holder.descTv.setText(desc);
		holder.timeTv.setText(valid);
		
		// A new listener per bind ties the click to this row's couponId and action.
		convertView.setOnClickListener(new CouponUseClickListener(this, couponId, action));

		return convertView;
	}

	/**
	 * Returns true only for a nonzero time less than 86,400,000 ms before now (1000 * 3600 * 24,
	 * one day, which fits in an int). For example, a time two hours ago gives 7,200,000 <
	 * 86,400,000, so true. A time of 0 is never new, and a future time gives a negative difference
	 * and counts as new.
	 */
	private boolean isNewlyCreated(long time) {
		// Logs the elapsed milliseconds on every call, even when time is 0.
		Logger.logMessage((System.currentTimeMillis() - time) + "");
		if(time != 0 && (System.currentTimeMillis() - time) < (1000 * 3600 * 24)
				) {
			return true;
		}
		return false;
	}

	/**
	 * Holds one coupon row's widgets. They are bound once, when the row is inflated.
	 */
	class ViewHolder {
		@Bind(R.id.amountTv)
		TextView amountTv;
		
		@Bind(R.id.titleTv)
		TextView titleTv;
		
		@Bind(R.id.descTv)
		TextView descTv;
		
		@Bind(R.id.timeTv)
		TextView timeTv;
		
		@Bind(R.id.amountSymbolTv)
		TextView amountSymbolTv;
		
		@Bind(R.id.leftLL)
		LinearLayout leftLL;
		
		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

}
