/*
 * Turns a tap on a coupon row into that coupon's id, price and title, returns them to the caller
 * as the activity result and closes the screen.
 */
package com.solbedor.hetao;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.solbedor.util.ObjectConverter;

import java.util.HashMap;

class CouponItemClickListener implements AdapterView.OnItemClickListener {

	final OrderCouponActivity activity;

	CouponItemClickListener(OrderCouponActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (activity.couponAdapter != null && activity.couponAdapter.getItems() != null) {
			// Position 0 does nothing; each later row maps to adapter item position - 1, so
			// tapping position 3 reads item 2.
			if (position > 0) {
				String couponId = ObjectConverter.toText(((HashMap) activity.couponAdapter.getItems().get(position - 1)).get("couponId"));
				// The price falls back to 0 through toInt's default argument when the entry gives
				// no usable number.
				int price = ObjectConverter.toInt(((HashMap) activity.couponAdapter.getItems().get(position - 1)).get("price"), 0);
				String title = ObjectConverter.toText(((HashMap) activity.couponAdapter.getItems().get(position - 1)).get("title"));
				Intent data = new Intent();
				data.putExtra("couponId", couponId);
				data.putExtra("couponPrice", price);
				data.putExtra("couponTitle", title);
				// The result is set before onBackPressed so the caller receives RESULT_OK with
				// these three extras as the screen closes.
				activity.setResult(Activity.RESULT_OK, data);
				activity.onBackPressed();
			}
		}
	}
}
