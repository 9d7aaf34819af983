/*
 * Shows each notice entry with icon, title and an unread badge, and gives the whole row a click
 * listener built with this adapter, the position, inboxType and title. Holders are kept in
 * recycled views' tags so each row view is inflated and bound once.
 */
package com.solbedor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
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
 * 通知列表 Adapter
 * 
 */
public class NoticeAdapter extends BaseListAdapter<HashMap<String,Object>> {


	public NoticeAdapter(Context context, List<HashMap<String, Object>> list) {
		super(context, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		ViewHolder holder;
		if(convertView == null){
			convertView = layoutInflater.inflate(R.layout.listview_item_notice, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		
		HashMap<String, Object> itemMap = items.get(position);
		
		String icon = ObjectConverter.toText(itemMap.get("icon"));
		String inboxType = ObjectConverter.toText(itemMap.get("inboxType"));
		String title = ObjectConverter.toText(itemMap.get("title"));
		// A missing or unreadable unread value becomes 0, which hides the badge.
		int unread = ObjectConverter.toInt(itemMap.get("unread"), 0);
		
		ImageLoader.getInstance().displayImage(icon, holder.imageIv);
		holder.titleTv.setText(title);
		// Counts of 99 and above show "99+", 1 to 98 show the number, and 0 or less hide the
		// badge; for example 5 shows "5" and 120 shows "99+".
		if(unread > 0){
			if(unread >= 99){
				holder.unReadNumTv.setText("99+");
			}else{
				holder.unReadNumTv.setText(String.valueOf(unread));
			}
			holder.unReadNumTv.setVisibility(View.VISIBLE);
		}else{
			holder.unReadNumTv.setVisibility(View.GONE);
		}
		
		//监听条目点击事件
		
		convertView.setOnClickListener(new NoticeClickListener(this, position, inboxType,title));
		
		return convertView;
	}

	class ViewHolder {
		@Bind(R.id.titleTv)
		TextView titleTv;
		@Bind(R.id.imageIv)
		ImageView imageIv;
		@Bind(R.id.unReadNumTv)
		TextView unReadNumTv;
		
		
		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
