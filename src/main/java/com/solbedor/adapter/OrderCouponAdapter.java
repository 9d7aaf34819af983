/*
 * Lists the coupons available for an order and marks the one whose couponId equals the selected
 * id. getView reuses recycled rows through the view tag, reads title, price, description and
 * validity by key, and sets the check image background to the selected or normal drawable. The
 * selection lives only in selectedCouponId, which callers change through setSelectedCouponId.
 */
package com.solbedor.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solbedor.hetao.R;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;
import java.util.List;

public class OrderCouponAdapter extends BaseListAdapter<HashMap<String, Object>> {
	/**
	 * The id of the checked coupon; null or empty means no row is checked.
	 */
	private String selectedCouponId;

	/**
	 * Only stores the id; rows already on screen keep their check image until they are bound
	 * again.
	 */
	public void setSelectedCouponId(String selectedCouponId) {
		this.selectedCouponId = selectedCouponId;
	}

	public OrderCouponAdapter(Context context, List<HashMap<String, Object>> list) {
		super(context, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.listview_item_order_coupon, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// 获取数据
		HashMap<String, Object> item = items.get(position);
		ObjectConverter.toText(item.get("code"));
		String couponId = ObjectConverter.toText(item.get("couponId"));
		String desc = ObjectConverter.toText(item.get("desc"));
		String price = ObjectConverter.toText(item.get("price"));
		String title = ObjectConverter.toText(item.get("title"));
		String valid = ObjectConverter.toText(item.get("valid"));
		ObjectConverter.toInt(item.get("isValid"),0);
		// Exact string match on couponId; an empty or null selection unchecks every row, and if
		// two items share the selected id both are checked.
		if(!TextUtils.isEmpty(selectedCouponId) && selectedCouponId.equals(couponId)){
			viewHolder.checkIv.setBackgroundResource(R.drawable.check_select);
		}else{
			viewHolder.checkIv.setBackgroundResource(R.drawable.check_normal);
		}
		// Each text is set on every bind, so a recycled row never keeps the previous coupon's
		// values.
		viewHolder.titleTv.setText(title);
		viewHolder.amountTv.setText(price);
		viewHolder.descTv.setText(desc);
		viewHolder.timeTv.setText(valid);
		return convertView;
	}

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
		@Bind(R.id.checkIv)
		ImageView checkIv;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

}
