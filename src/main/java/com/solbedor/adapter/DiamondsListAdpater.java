/*
 * Turns each diamond record, a map keyed by amount, reason, date and status, into one list row.
 * getView inflates the row layout only when no recycled view is passed, keeps a ViewHolder in the
 * view's tag and reuses it on later calls, then writes the four values. Only status is parsed as
 * HTML; amount, reason and date are shown as plain text.
 */
package com.solbedor.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solbedor.hetao.R;
import com.solbedor.util.ObjectConverter;

import java.util.HashMap;
import java.util.List;

public class DiamondsListAdpater extends BaseListAdapter<HashMap<String,Object>>{


	public DiamondsListAdpater(Context context,
			List<HashMap<String, Object>> list) {
		super(context, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A recycled row already carries its holder in the tag, so inflation and view lookup
		// happen once per row view, not once per position.
		if(convertView == null){
			convertView = layoutInflater.inflate(R.layout.listview_item_diamonds_list, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}

		HashMap<String, Object> itemMap = items.get(position);
		String amount = ObjectConverter.toText(itemMap.get("amount"));
		String reason = ObjectConverter.toText(itemMap.get("reason"));
		String date = ObjectConverter.toText(itemMap.get("date"));
		String status = ObjectConverter.toText(itemMap.get("status"));

		holder.diamondsNumTv.setText(amount);
		holder.timeTv.setText(date);
		holder.titleTv.setText(reason);
		holder.statusTv.setText(Html.fromHtml(status));

		return convertView;
	}

	class ViewHolder {
		@Bind(R.id.titleTv)
		TextView titleTv;
		@Bind(R.id.timeTv)
		TextView timeTv;
		@Bind(R.id.diamondsNumTv)
		TextView diamondsNumTv;    //鑽石数量
		@Bind(R.id.statusTv)
		TextView statusTv;

		public ViewHolder(View view) {
			// ButterKnife.bind fills the four annotated fields from view; a missing id makes it
			// fail here rather than later in getView.
			ButterKnife.bind(this, view);
		}
	}
}
